/*
 * Replaces BaseFragment's inflation with DataBindingUtil and keeps the binding for
 * getViewDataBinding(). The binding is set up in onViewCreated before super.onViewCreated runs.
 * BaseFragment's initActions(view) therefore sees the view model variable set and the bindings
 * executed.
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

/**
 * Inflates the layout through data binding and sets getViewModel() as its view model variable,
 * with this fragment as the lifecycle owner of its LiveData.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding, VM extends BaseViewModel<?>>
        extends BaseFragment<VM> {

    private T viewDataBinding;

    /**
     * The BR id of the layout's view model variable.
     */
    public abstract int getBindingViewModelVariable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return viewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // getViewModel() comes from BaseFragment and is null unless a subclass overrides it.
        viewDataBinding.setVariable(getBindingViewModelVariable(), getViewModel());
        viewDataBinding.setLifecycleOwner(this);
        // Executing now applies the first values at once instead of waiting for the next frame.
        viewDataBinding.executePendingBindings();
        super.onViewCreated(view, savedInstanceState);
    }

    public T getViewDataBinding() {
        return viewDataBinding;
    }
}
