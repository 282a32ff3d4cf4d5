/*
 * Base for all activities. It wraps the base context in the stored locale, then onCreate calls
 * setContentView() and initActions() in that order, so subclasses override either hook. Loading
 * state flows through setShowingLoading to show or hide a single LoadingDialog held in
 * loadingDialog.
 */
package tech.lorvanor.matjar.ui.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import tech.lorvanor.matjar.helper.LocaleManager;
import tech.lorvanor.matjar.ui.view.loading.LoadingDialog;

/**
 * Sets the layout, then calls initActions. Every activity runs in the language LocaleManager
 * holds, and shows one shared loading dialog while a view model is loading.
 */
public abstract class BaseActivity<VM extends BaseViewModel<?>> extends AppCompatActivity {

    @Nullable
    private LoadingDialog loadingDialog;

    protected abstract int getLayoutId();

    @Override
    protected void attachBaseContext(Context base) {
        // Runs before any resource is read, so strings and layout direction follow LocaleManager's
        // language.
        super.attachBaseContext(LocaleManager.INSTANCE.setLocale(base));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView();
        initActions();
    }

    protected void setContentView() {
        setContentView(getLayoutId());
    }

    protected void initActions() {
    }

    /**
     * Null counts as not loading.
     */
    public void setShowingLoading(@Nullable Boolean isLoading) {
        if (Boolean.TRUE.equals(isLoading)) showLoading();
        else hideLoading();
    }

    public void showLoading() {
        // The null check keeps one dialog at a time. After state is saved, showing would commit a
        // fragment transaction that throws, so the call is skipped.
        if (loadingDialog == null && !getSupportFragmentManager().isStateSaved()) {
            loadingDialog = new LoadingDialog();
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }
}
