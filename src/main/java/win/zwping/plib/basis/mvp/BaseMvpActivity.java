/*
 * Activity base for an MVP split. The presenter class comes from the @MvpPreImpl annotation on the
 * concrete activity, is built by reflection, and is attached with the activity as its view. In
 * onDestroy it is detached and dropped. Subclasses supply the loading-dialog methods and get a
 * toast helper.
 */
package win.zwping.plib.basis.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;

import win.zwping.plib.basis.BasisKeyBoardActivity;
import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.ToastUtil;

/**
 * 针对MVP模式下的Activity基类 提供创建Presenter
 */
@SuppressWarnings({"rawtypes", "unchecked", "ConstantConditions"})
public abstract class BaseMvpActivity<V extends BaseView, P extends BasePresenter> extends BasisKeyBoardActivity {

    private P pre;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (pre == null) getP();
        if (pre != null) {  // 配置
            boolean isAssignableFrom = false;
            // getInterfaces lists only the interfaces this concrete class declares itself, so the
            // BaseView interface must be named on the subclass; one inherited from a parent class
            // fails the check.
            for (Class view : getClass().getInterfaces()) {
                isAssignableFrom = BaseView.class.isAssignableFrom(view);
                if (isAssignableFrom) break;
            }
            if (!isAssignableFrom)
                throw new IllegalArgumentException("继承BaseMvpActivity的Activity未实现继承BaseView的IView");
            pre.attach((BaseView) this);
        }
    }

    private void getP() {
        MvpPreImpl pImpl = getClass().getAnnotation(MvpPreImpl.class);
        if (!(pImpl != null && (pImpl.value() != null))) return;
        try {
            // This needs an accessible no-arg constructor; instantiation failures are only printed
            // and leave pre null, so the activity then runs without a presenter.
            pre = (P) pImpl.value().newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getPre() != null) {
            getPre().detach();
            pre = null;
            System.gc();
        }
    }

    public P getPre(){
        // Builds and attaches the presenter lazily when none exists yet, without the interface
        // check that onCreate performs.
        if(pre == null){
            getP();
            if(pre != null) pre.attach((BaseView) this);
        }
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
