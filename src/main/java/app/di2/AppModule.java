package app.di2;

import app.adapter.ClickListener;
import g4.CacheSession;
import app.ui.main.Codes;
import O3.IntReader;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the app graph and the scope holder, and supplies the set of view model keys together with
 * a factory that takes both of them.
 */
public final class AppModule
    implements Codes,
        IntReader,
        CacheSession,
        DefaultViewModelFactories.ActivityEntryPoint,
        t4.i_2,
        GeneratedComponent {
  public final AppModule self = this;

  public final AppComponent app;

  public final ProviderHolder scopeHolder;

  public AppModule(AppComponent app,
      ProviderHolder scopeHolder) {
    this.app = app;
    this.scopeHolder = scopeHolder;
  }

  // Keys are the class names of the view models this component can create.
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    s5.m_2 builder = new s5.m_2(5);
    // Keys are written straight into the builder's LinkedHashMap, so they keep insertion order.
    Map keys = (LinkedHashMap) builder.c;
    keys.put("w3.g", Boolean.TRUE);
    keys.put("m3.k", Boolean.TRUE);
    keys.put("d3.W", Boolean.TRUE);
    keys.put("n3.W", Boolean.TRUE);
    keys.put("o3.t", Boolean.TRUE);
    keys.put("p3.u", Boolean.TRUE);
    keys.put("q3.z", Boolean.TRUE);
    keys.put("x3.m", Boolean.TRUE);
    keys.put("r3.B", Boolean.TRUE);
    keys.put("s3.u", Boolean.TRUE);
    keys.put("y3.n", Boolean.TRUE);
    keys.put("D3.g", Boolean.TRUE);
    keys.put("E3.u", Boolean.TRUE);
    keys.put("F3.d", Boolean.TRUE);
    keys.put("H3.j", Boolean.TRUE);
    keys.put("J3.N", Boolean.TRUE);
    keys.put("M3.i", Boolean.TRUE);
    keys.put("L3.g", Boolean.TRUE);
    keys.put("K3.k", Boolean.TRUE);
    keys.put("N3.m", Boolean.TRUE);
    keys.put("z3.d", Boolean.TRUE);
    keys.put("O3.y", Boolean.TRUE);
    keys.put("l3.t", Boolean.TRUE);
    keys.put("P3.p", Boolean.TRUE);
    keys.put("S3.h", Boolean.TRUE);
    keys.put("d4.i", Boolean.TRUE);
    keys.put("P3.w", Boolean.TRUE);
    keys.put("g4.h", Boolean.TRUE);
    keys.put("h4.b", Boolean.TRUE);
    keys.put("j4.w", Boolean.TRUE);
    // The returned map is read-only, so callers cannot add keys. The thirty keys line up in count
    // and order with IndexedFactory cases 0–29, so add any new view model to both places.
    Map map = keys.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(keys);
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(map), new ClickListener(20, app, scopeHolder));
  }
}
