/*
 * Builds each test method's class-loader setup from Robolectric's own, and removes one package
 * prefix from the list the sandbox leaves to the parent loader.
 */
package com.example.quabebex;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner, except that classes in kotlin.* packages are loaded in the sandbox too:
 * the app keeps some of its own helpers under kotlin.jvm.internal, and they use Android classes,
 * which only the sandbox may load.
 */
public class AppTestRunner extends RobolectricTestRunner {
  public AppTestRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  @Override
  protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
    InstrumentationConfiguration.Builder builder =
        new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
    // Once the prefix is removed, the sandbox loader acquires kotlin.* classes itself, so the
    // Kotlin runtime and the helpers under it load inside the sandbox next to Android's classes.
    builder.packagesToNotAcquire.remove("kotlin.");
    return builder.build();
  }
}
