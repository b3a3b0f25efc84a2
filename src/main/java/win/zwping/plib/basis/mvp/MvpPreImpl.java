/*
 * Type-level annotation kept at runtime, so reflection can read from the annotated class which
 * presenter class to create.
 */
package win.zwping.plib.basis.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * description  标明 Activity/Fragment 使用的 Presenter 实现类；BaseMvpActivity/BaseMvpFragment 运行时读取并创建它
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MvpPreImpl {
    Class<? extends BasePresenter> value();
}
