package com.eltavia.qoutes2016;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * README's start command, not one of the tests: Robolectric creates the application that the
 * manifest names; this opens the manifest's launcher activity and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStarter {

  @Test
  public void start() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // The launcher class comes from the manifest, so renaming the launcher needs no change here.
    Class<? extends Activity> launcher =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
    System.out.println(app.getClass().getName() + " started " + launcher.getName());
    print(activity.getWindow().getDecorView());
  }

  private static void print(View view) {
    // Only shown TextViews print, and their children are not visited; buttons, being TextViews,
    // print their labels.
    if (view instanceof TextView && view.isShown()) {
      System.out.println(((TextView) view).getText());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
