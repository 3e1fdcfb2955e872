package app.prefs2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;

import store.AppStore;

/**
 * Checks the store for a newer version of the app.
 */
public class UpdateChecker {

    /**
     * Asks the store off the main thread. A newer version than the installed one is offered in a
     * dialog whose OK opens the app's store page. Otherwise only a manual check (manual true)
     * answers, with a toast of the store's version.
     */
    public static class UpdateTask extends AsyncTask<Void, Void, Integer> {
        private final Activity activity;
        private final boolean manual;

        public UpdateTask(Activity activity, boolean manual) {
            this.activity = activity;
            this.manual = manual;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            return AppStore.getLatestVersionCode(activity.getPackageName());
        }

        @Override
        protected void onPostExecute(Integer latestVersion) {
            // The screen may have closed while the store answered; a dialog needs a live window.
            if (activity.isFinishing()) {
                return;
            }
            int installedVersion;
            try {
                installedVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                return;
            }
            if (latestVersion > installedVersion) {
                new AlertDialog.Builder(activity)
                        .setTitle("تحديث")
                        .setMessage(String.valueOf(latestVersion))
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> openStorePage())
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            } else if (manual) {
                ToastUtils.show(String.valueOf(latestVersion));
            }
        }

        /**
         * The store app's page first; without a store app, the https page.
         */
        private void openStorePage() {
            String packageName = activity.getPackageName();
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }
}
