/*
 * Contract built by DaggerMineFragmentComponent. It is ActivityScope, draws on MineFragmentModule,
 * and requires an AppComponent dependency.
 */
package com.fenradex.main.component;

import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.scope.ActivityScope;
import com.fenradex.main.module.MineFragmentModule;
import com.fenradex.main.tab.MineFragment;

import dagger.Component;

@ActivityScope
@Component(modules = {MineFragmentModule.class}, dependencies = {AppComponent.class})
public interface MineFragmentComponent {

    // Sets the fragment's presenter; a new presenter is made on each call.
    void inject(MineFragment fragment);

}
