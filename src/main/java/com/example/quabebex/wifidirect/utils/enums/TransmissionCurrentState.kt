package com.example.quabebex.wifidirect.utils.enums

/**
 * Declaration order fixes the ordinals, so reordering changes any ordinal-based comparison or
 * storage.
 */
enum class TransmissionCurrentState {
    InitialState,       // Initial State
    Transferring,       // Transferring State
    TransferCompleted,  // File Reciving And Sending Complete State
    TransferFailed,                 // Failed State
    TransferCanceled,                // Canceled State
}
