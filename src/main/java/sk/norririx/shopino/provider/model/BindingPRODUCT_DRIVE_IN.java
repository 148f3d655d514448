/*
 * Extends the product model with one extra string field, REF.
 */
package sk.norririx.shopino.provider.model;

public class BindingPRODUCT_DRIVE_IN extends ModelPRODUCT{
       public String REF;
   public BindingPRODUCT_DRIVE_IN() {
    }
}
