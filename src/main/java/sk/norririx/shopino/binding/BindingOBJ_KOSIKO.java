/*
 * Adds nothing to BindingKOSIK_O; it only gives that type a second name.
 */
package sk.norririx.shopino.binding;

public class BindingOBJ_KOSIKO extends BindingKOSIK_O {
}
