package app.di3;

/** Generated injector of MainApplication: the singleton component (SingletonCImpl) implements it. */
public interface ClientHolder {
}
