/** Stand-in for a Play Billing internal list-builder constant (renamed; not served here): carries nothing. */
package lists;

public final class QueryType {
}
