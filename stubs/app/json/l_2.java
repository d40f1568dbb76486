/** Stand-in for kotlinx.serialization.json's JsonElement as a map value (not on the class path). */
package app.json;

public abstract class l_2 {
}
