/*
 * Plain pair of untyped references fixed at construction. Nothing here checks them, so callers
 * cast repository and name to the types they expect.
 */
package app.contacts;

/**
 * A contact list waiting to be saved: the repository that saves it and the name it is saved
 * under (R8 merged this holder into a binding class of the same name).
 */
public final class ContactItemBinding {
    public final Object repository;
    public final Object name;

    public ContactItemBinding(Object repository, Object name) {
        this.repository = repository;
        this.name = name;
    }
}
