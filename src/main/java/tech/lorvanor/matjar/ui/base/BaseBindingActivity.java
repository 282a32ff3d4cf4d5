/*
 * Replaces BaseActivity's setContentView hook. The layout is inflated by DataBindingUtil, given
 * the view model under getBindingViewModelVariable() and bound at once, so initActions then runs
 * with getViewDataBinding() ready.
 */
package tech.lorvanor.matjar.ui.base;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Inflates the layout through data binding, with this activity as the lifecycle owner of its
 * LiveData.
 */
public abstract class BaseBindingActivity<T extends ViewDataBinding, VM extends BaseViewModel<?>>
        extends BaseActivity<VM> {

    private T viewDataBinding;

    /**
     * The BR id of the layout's view model variable.
     */
    public abstract int getBindingViewModelVariable();

    /**
     * Returns null unless a subclass overrides it; setContentView passes whatever it returns to
     * the layout.
     */
    public VM getViewModel() {
        return null;
    }

    @Override
    protected void setContentView() {
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        viewDataBinding.setVariable(getBindingViewModelVariable(), getViewModel());
        viewDataBinding.setLifecycleOwner(this);
        viewDataBinding.executePendingBindings();
    }

    public T getViewDataBinding() {
        return viewDataBinding;
    }
}
