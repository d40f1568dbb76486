/*
 * Holds a mutable progress value that starts at 0.
 */
package com.example.quabebex.model.sort

class ModelDownload {
    var progress = 0
}
