package com.fenradex.app;

import com.alibaba.android.arouter.core.LogisticsCenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;

/**
 * Host stand-in for ARouter's route discovery: on a device ARouter.init finds its route tables by scanning the
 * APK's dex (or through its Gradle plugin's register calls); Robolectric has no dex, so this registers every
 * ARouter$$Root$$, ARouter$$Providers$$ and ARouter$$Interceptors$$ class on the class path, as the plugin does.
 */
@Implements(LogisticsCenter.class)
public class ShadowLogisticsCenter {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected static void loadRouterMap() throws Exception {
        for (String name : routeTables()) {
            if (name.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+")) {
                ReflectionHelpers.callStaticMethod(LogisticsCenter.class, "register",
                        ClassParameter.from(String.class, ROUTES.replace('/', '.') + "." + name));
            }
        }
    }

    private static List<String> routeTables() throws Exception {
        List<String> names = new ArrayList<>();
        Enumeration<URL> urls = LogisticsCenter.class.getClassLoader().getResources(ROUTES);
        for (URL url : Collections.list(urls)) {
            if ("jar".equals(url.getProtocol())) {
                for (JarEntry entry : Collections.list(((JarURLConnection) url.openConnection()).getJarFile().entries())) {
                    String path = entry.getName();
                    if (path.startsWith(ROUTES + "/") && path.endsWith(".class")) {
                        names.add(path.substring(ROUTES.length() + 1, path.length() - 6));
                    }
                }
            } else {
                for (String file : new File(url.toURI()).list()) {
                    if (file.endsWith(".class")) names.add(file.substring(0, file.length() - 6));
                }
            }
        }
        return names;
    }
}
