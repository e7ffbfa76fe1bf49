package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.activity.AddRuleActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This class provides the instance of {@link AddRuleActivity} class.
 */
public final class AddRuleActivityModule_ProvideAddRuleActivityFactory implements Factory<AddRuleActivity> {

  /**
   * {@link AddRuleActivityModule} instance.
   */
  private final AddRuleActivityModule module;

  /**
   * Constructor of the class.
   * @param module {@link AddRuleActivityModule} instance.
   */
  public AddRuleActivityModule_ProvideAddRuleActivityFactory(AddRuleActivityModule module) {
    this.module = module;
  }

  @Override
  public AddRuleActivity get() {  
    // Throws NullPointerException with this message when the module holds a null activity.
    return Preconditions.checkNotNull(
            module.provideAddRuleActivity(), "Cannot return null from a non-@Nullable @Provides " +
                    "method");
  }

  public static Factory<AddRuleActivity> create(AddRuleActivityModule module) {
    return new AddRuleActivityModule_ProvideAddRuleActivityFactory(module);
  }
}
