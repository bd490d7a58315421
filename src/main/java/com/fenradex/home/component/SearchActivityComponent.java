package com.fenradex.home.component;

import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.scope.ActivityScope;
import com.fenradex.home.activity.SearchActivity;
import com.fenradex.home.module.SearchActivityModule;

import dagger.Component;

/**
 * Gets bindings from SearchActivityModule and the methods AppComponent exposes. ActivityScope
 * bindings live as long as the built component.
 */
@ActivityScope
@Component(modules = {SearchActivityModule.class}, dependencies = {AppComponent.class})
public interface SearchActivityComponent {

    void inject(SearchActivity searchActivity);

}
