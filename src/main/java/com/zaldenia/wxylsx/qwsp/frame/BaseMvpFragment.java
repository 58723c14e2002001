package com.zaldenia.wxylsx.qwsp.frame;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wxylsx.qwsp.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A page with model M and layout binding VB, inflated from the type argument. Once its view
 * exists, initView and then initData run; while the view lives, EventBus MessageEvents come in
 * detailMessageEvent. Replies come in onResponse/onError.
 */
public abstract class BaseMvpFragment<M extends ICommonModel, VB extends ViewBinding> extends Fragment
        implements ICommonView<Object> {
    protected VB binding;
    protected CommonPresenter mPresenter;
    protected Activity mAct;
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mAct = requireActivity();
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (VB) BaseMvpActivity.inflateBinding(getClass(), BaseMvpFragment.class, inflater, container);
        mPresenter = new CommonPresenter(this, getModel());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        detailMessageEvent(event);
    }

    /**
     * Offered the host's back press while shown; true when the page used it.
     */
    public boolean onBackPressed() {
        return false;
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract M getModel();

    protected abstract void detailMessageEvent(MessageEvent event);
}
