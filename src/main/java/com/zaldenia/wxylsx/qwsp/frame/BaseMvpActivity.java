/*
 * A base for screens whose layout binding type is read from the screen's generic superclass by
 * inflateBinding, which BaseMvpFragment also uses. onCreate builds the binding, then the presenter
 * from getModel, so replies reach onResponse and onError. EventBus registration lasts from
 * onCreate to onDestroy. A back press goes first to any visible BaseMvpFragment before the
 * activity's own handling.
 */
package com.zaldenia.wxylsx.qwsp.frame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.zaldenia.wxylsx.qwsp.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A screen with model M and layout binding VB. onCreate inflates VB from the type argument, wires
 * the title bar (left closes the screen, right calls titleBarRightClick), then runs initView and
 * initData. Replies come in onResponse/onError, EventBus MessageEvents in detailMessageEvent.
 */
public abstract class BaseMvpActivity<M extends ICommonModel, VB extends ViewBinding> extends BaseActivity
        implements ICommonView<Object> {
    /**
     * Set in onCreate before initView, so subclasses may use it from initView on.
     */
    protected VB binding;
    protected CommonPresenter mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getClass() is the concrete screen, so the search in inflateBinding starts from the
        // screen's own class.
        binding = (VB) inflateBinding(getClass(), BaseMvpActivity.class, getLayoutInflater(), null);
        setContentView(binding.getRoot());
        // getModel runs after the binding exists but before initView, so it cannot rely on
        // anything initView sets.
        mPresenter = new CommonPresenter(this, getModel());
        // Only the first TitleBar found depth-first gets the listener; a layout without one is
        // left untouched.
        TitleBar titleBar = findTitleBar(binding.getRoot());
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(TitleBar bar) {
                    finish();
                }

                @Override
                public void onRightClick(TitleBar bar) {
                    titleBarRightClick();
                }
            });
        }
        // Registered before initView and initData, so events posted while they run already arrive.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so no event is delivered to a screen being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * A shown fragment may take the back press first.
     */
    @Override
    public void onBackPressed() {
        // Fragments are offered the press in the manager's list order; the first visible
        // BaseMvpFragment that returns true consumes it.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseMvpFragment && fragment.isVisible()
                    && ((BaseMvpFragment<?, ?>) fragment).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        detailMessageEvent(event);
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract M getModel();

    protected abstract void detailMessageEvent(MessageEvent event);

    protected void titleBarRightClick() {
    }

    /**
     * Depth-first, children in index order; returns null when the tree holds no TitleBar.
     */
    private static TitleBar findTitleBar(View view) {
        if (view instanceof TitleBar) {
            return (TitleBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TitleBar found = findTitleBar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Inflates the binding class that screen gives base as its second type argument: with
     * inflate(LayoutInflater) when parent is null, else inflate(LayoutInflater, parent, false).
     */
    static ViewBinding inflateBinding(Class<?> screen, Class<?> base, LayoutInflater inflater, ViewGroup parent) {
        // Example: for LoginActivity extends BaseMvpActivity<LoginModel, ActivityLoginBinding>,
        // the first pass finds BaseMvpActivity<…> as the generic superclass; a subclass of
        // LoginActivity finds it one pass later.
        for (Class<?> c = screen; c != base && c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == base) {
                // Index 1 is VB; the cast needs a concrete class there, so a type variable passed
                // on by a generic intermediate base makes it throw ClassCastException.
                Class<?> bindingClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[1];
                try {
                    if (parent == null) {
                        // inflate is the generated static method, so it is invoked with a null
                        // receiver.
                        return (ViewBinding) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    }
                    // attachToParent is false so the container, not the binding, adds the root
                    // view.
                    return (ViewBinding) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, false);
                } catch (InvocationTargetException e) {
                    // Runtime failures from inside inflate, such as layout inflation errors, are
                    // rethrown unwrapped.
                    if (e.getCause() instanceof RuntimeException) {
                        throw (RuntimeException) e.getCause();
                    }
                    throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
                }
            }
        }
        // Reached when no class up to base extends it with type arguments, for example a raw
        // subclass.
        throw new IllegalStateException(screen.getName() + " gives no binding type to " + base.getSimpleName());
    }
}
