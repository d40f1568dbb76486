/*
 * Span kinds that ScanState maps to span sizes 2 and 3.
 */
package app.dialogs;

public enum SpanType {
   FOLDER_SPAN,
   DETAIL_SPAN;
}
