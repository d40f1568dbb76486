/*
 * Fills a MainFragment's ktorServer field. injectMembers pulls a KtorServer from the held provider
 * and passes it to the static injectKtorServer, which assigns the field directly.
 */
package com.example.quabebex.ui.fragments;

import com.example.quabebex.ios.ktor.KtorServer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<KtorServer> ktorServerProvider;

  public MainFragment_MembersInjector(Provider<KtorServer> ktorServerProvider) {
    this.ktorServerProvider = ktorServerProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<KtorServer> ktorServerProvider) {
    return new MainFragment_MembersInjector(ktorServerProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // The provider is queried on every call, so whether fragments share one server depends on how
    // KtorServer is scoped.
    injectKtorServer(instance, ktorServerProvider.get());
  }

  public static void injectKtorServer(MainFragment instance, KtorServer ktorServer) {
    instance.ktorServer = ktorServer;
  }
}
