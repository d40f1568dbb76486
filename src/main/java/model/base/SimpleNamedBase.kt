/*
 * Subclasses get a final toString that returns their simple class name and a hashCode taken from
 * that name, so all instances of one class share a hash. simpleName is null for anonymous classes,
 * so the !! would throw there.
 */
package model.base

public abstract class SimpleNamedBase public constructor() {
    public final override fun toString(): String = this::class.simpleName!!

    public final override fun hashCode(): Int = toString().hashCode()
}
