package win.zwping.plib.basis.mvp;

/**
 * description  MVP中View层的标记接口，Activity/Fragment 直接实现继承它的 IView 后才能挂上 Presenter
 */
public interface BaseView {
}
