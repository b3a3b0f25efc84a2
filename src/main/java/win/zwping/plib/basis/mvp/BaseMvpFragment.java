/*
 * Fragment counterpart of the MVP activity base. The presenter named by @MvpPreImpl is created and
 * attached only when BasisLazyFragment calls onCreateViewLazy, and it is detached and cleared in
 * onDestroy.
 */
package win.zwping.plib.basis.mvp;

import android.os.Bundle;

import win.zwping.plib.basis.BasisLazyFragment;
import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.ToastUtil;

/**
 * 针对MVP模式下的Fragment基类 在懒加载时创建Presenter
 */

public abstract class BaseMvpFragment<V extends BaseView, P extends BasePresenter> extends BasisLazyFragment {

    private P pre;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        if (pre == null) {
            MvpPreImpl pImpl = getClass().getAnnotation(MvpPreImpl.class);
            if ((pImpl != null && (pImpl.value() != null))) {
                try {
                    // Same reflective rule as in the activity: an accessible no-arg constructor is
                    // needed, and any failure leaves pre null.
                    pre = (P) pImpl.value().newInstance();
                } catch (java.lang.InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        if (pre != null) {  // 配置
            boolean isAssignableFrom = false;
            // Only interfaces declared directly on the concrete fragment count; if none of them
            // extends BaseView, a presenter that exists causes the throw below.
            for (Class view : getClass().getInterfaces()) {
                isAssignableFrom = BaseView.class.isAssignableFrom(view);
                if (isAssignableFrom) break;
            }
            if (!isAssignableFrom)
                throw new IllegalArgumentException("如果使用了注解@MvpPreImpl表明使用MVP架构，就必须完整的标明");
            pre.attach((BaseView) this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getPre() != null) {
            getPre().detach();
            pre = null;
            System.gc();
        }
    }

    public P getPre(){
        // Unlike the activity, there is no lazy creation here: the result is null before
        // onCreateViewLazy has run and after onDestroy.
        return pre;
    }

    /**
     * description  显示加载框
     */
    public abstract void showProLoading();

    /**
     * description  隐藏加载框
     */
    public abstract void hideProLoading();

    public void showToastInfo(Object message){
        ToastUtil.showShort(ConversionUtil.covString(message));
    }
}
