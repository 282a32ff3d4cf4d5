/*
 * Dialog version of the binding fragment. onCreateView inflates the binding without attaching it.
 * onViewCreated sets the view model variable, makes this fragment the lifecycle owner, flushes
 * bindings and then calls initActions(view). getViewDataBinding() is null before onCreateView
 * runs.
 */
package tech.lorvanor.matjar.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog whose content is a data-binding layout; initActions(view) runs once it exists.
 */
public abstract class BaseBindingDialogFragment<T extends ViewDataBinding, VM extends BaseViewModel<?>>
        extends DialogFragment {

    private T viewDataBinding;

    protected abstract int getLayoutId();

    /**
     * The BR id of the layout's view model variable.
     */
    public abstract int getBindingViewModelVariable();

    public VM getViewModel() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return viewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewDataBinding.setVariable(getBindingViewModelVariable(), getViewModel());
        // LiveData in the layout is observed with this fragment as owner, so observers last as
        // long as the fragment rather than its view.
        viewDataBinding.setLifecycleOwner(this);
        viewDataBinding.executePendingBindings();
        initActions(view);
    }

    protected void initActions(View view) {
    }

    public T getViewDataBinding() {
        return viewDataBinding;
    }
}
