/*
 * Dagger component under FragmentScope that combines MarketModule with the bindings exposed by
 * AppComponent to inject the members of a NewTwoMarketFragment.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.MarketModule;
import com.quarefen.app.view.quotes.fragment.NewTwoMarketFragment;

import dagger.Component;

//依赖和注入某个View或界面的关系
//当 Component中只有一个Module时，可与被注入对象所在的类放在一起
//需要使用 @Component（）注解，并实现 注入的方法inject
@FragmentScope
@Component(modules = MarketModule.class, dependencies = AppComponent.class)
public interface MarketComponent {
    void inject(NewTwoMarketFragment twoMarketFragment);
}
