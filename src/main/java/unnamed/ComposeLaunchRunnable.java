/*
 * Finishes a business-profile load once it is posted to run. The constructor takes nothing, so
 * every public field must be assigned before run is called. The run method clears the loading flag
 * first, so it is reset on every path. A missing profile shows the stored error message. A busy
 * activity leaves the state untouched. Otherwise the profile and all the state holders go to
 * applyBusinessProfile, which applies the profile to them.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

public final class ComposeLaunchRunnable implements Runnable {

    public ErrorHolder errorState;
    public MutableState sort;
    public MutableState progress;
    public MutableState selection;
    public MutableState errors;
    public MutableState pinned;
    public MutableState cache;
    public MutableState template;
    public BusinessProfile screen;
    public MutableState alertMode;
    public MutableState filter;
    public MutableState draft;
    public MutableState pending;
    public MutableState recipients;
    public MutableState settings;
    public MutableState openDialog;
    public MutableState history;
    public MutableState draftTitle;
    public MutableState lastResult;
    public MutableState draftBody;
    public MutableState items;
    public MutableState loading;
    public MutableState savedLanguage;
    public MutableState query;
    public MutableState savedRepeat;
    public ComposeMainActivity activity;
    public MutableState schedule;
    public MutableState themeState;
  public MutableState page;

    @Override
    public final void run() {
        // Read once so that the null check and the later call both see the same profile.
        BusinessProfile profile = screen;
        loading.setValue(Boolean.FALSE);
        if (profile == null) {
            activity.showMessage(errorState.message);
            return;
        }
        // Returns without applying the profile while the activity's busy state holds true, even
        // though loading has already been cleared.
        if ((Boolean) activity.isBusyState.getValue()) return;
        ComposeMainActivity.applyBusinessProfile(activity, items, query, page, sort, filter, selection, pinned, draft, draftTitle, draftBody, schedule, recipients, template, history, settings, cache, lastResult, progress, errors, openDialog, savedLanguage, savedRepeat, themeState, alertMode, pending, profile);
    }

    public ComposeLaunchRunnable() {
    }
}
