package win.zwping.plib.basis;

/**
 * description  实体类的基类，接口返回的 Bean 都由它派生
 */
public class BasisBean {
}
