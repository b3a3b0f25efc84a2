package win.zwping.plib.basis.mvp;

/**
 * description  MVP中Presenter的基类，由 {@link BaseMvpActivity}/{@link BaseMvpFragment} 按 {@link MvpPreImpl}
 * 反射创建（需要无参构造），创建后 attach 当前 View，销毁时 detach
 */
public abstract class BasePresenter<V> {

    private V view;

    public void attach(V view) {
        this.view = view;
    }

    /**
     * After this, getView returns null, so replies that arrive late must not touch the view.
     */
    public void detach() {
        view = null;
    }

    public V getView() {
        return view;
    }
}
