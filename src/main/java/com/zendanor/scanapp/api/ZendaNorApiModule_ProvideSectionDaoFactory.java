/*
 * Supplies a SectionDao by calling the module's no-argument provideSectionDao on each get, without
 * keeping the result. A null from the module makes get throw a NullPointerException instead of
 * returning null.
 */
package com.zendanor.scanapp.api;

import com.zendanor.scanapp.dao.SectionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZendaNorApiModule_ProvideSectionDaoFactory implements Factory<SectionDao> {
  private final ZendaNorApiModule module;

  public ZendaNorApiModule_ProvideSectionDaoFactory(ZendaNorApiModule module) {
    this.module = module;
  }

  @Override
  public SectionDao get() {
    return Preconditions.checkNotNull(
        module.provideSectionDao(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SectionDao> create(ZendaNorApiModule module) {
    return new ZendaNorApiModule_ProvideSectionDaoFactory(module);
  }
}
