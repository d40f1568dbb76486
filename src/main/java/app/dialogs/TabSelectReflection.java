/*
 * Looks up TabLayout's declared selectTab(Tab, boolean) once at class load and opens it for
 * reflective calls; if it is absent, initialization fails with IllegalStateException.
 */
package app.dialogs;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Method;

public abstract class TabSelectReflection {
   public static final Method selectTabMethod;

   static {
      Class[] parameterTypes = new Class[]{TabLayout.Tab.class, Boolean.TYPE};
      Method method;
      try {
         method = TabLayout.class.getDeclaredMethod("selectTab", parameterTypes);
         method.setAccessible(true);
      } catch (NoSuchMethodException e) {
         throw new IllegalStateException(e);
      }

      selectTabMethod = method;
   }
}
