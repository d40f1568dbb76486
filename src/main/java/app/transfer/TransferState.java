/*
 * States a file transfer can report: initial, in progress, or one of three outcomes.
 */
package app.transfer;

public enum TransferState {
    InitialState,
    Transferring,
    TransferCompleted,
    TransferFailed,
    TransferCanceled,
}
