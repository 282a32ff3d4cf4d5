/*
 * Base for all fragments. onCreateView inflates getLayoutId() without attaching it, and
 * onViewCreated hands the view to initActions. The loading and toolbar helpers reach the host
 * through getBaseActivity(), which casts the host activity to BaseActivity.
 */
package tech.lorvanor.matjar.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

/**
 * Inflates getLayoutId() and calls initActions(view) once the view exists.
 */
public abstract class BaseFragment<VM extends BaseViewModel<?>> extends Fragment {

    protected abstract int getLayoutId();

    /**
     * Null unless overridden; the binding subclasses read it when filling the layout variable.
     */
    public VM getViewModel() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initActions(view);
    }

    protected void initActions(View view) {
    }

    @Nullable
    public BaseActivity<?> getBaseActivity() {
        // Null before attach or after detach; the cast throws if the host is not a BaseActivity.
        return (BaseActivity<?>) getActivity();
    }

    public void setShowingLoading(@Nullable Boolean isLoading) {
        // Does nothing while the fragment has no host activity.
        if (getBaseActivity() != null) getBaseActivity().setShowingLoading(isLoading);
    }

    /**
     * Makes the toolbar the action bar with an up arrow; the activity's onSupportNavigateUp
     * handles the tap.
     */
    public void setBackActionBar(Toolbar toolbar) {
        getBaseActivity().setSupportActionBar(toolbar);
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void onBackPressed() {
        // Sends the press to the host activity; requireActivity throws IllegalStateException when
        // not attached.
        requireActivity().onBackPressed();
    }
}
