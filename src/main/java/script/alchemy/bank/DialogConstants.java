/*
 * Exposes three public int values that the static block copies once, at class load, from a private
 * array built by initConstants.
 */
package script.alchemy.bank;

public class DialogConstants {
   private static int[] constants;
   public static int firstValue;
   public static int secondValue;
   public static int thirdValue;

   private static void initConstants() {
      DialogConstants.constants = new int[3];
      // Each mask clears exactly the bits it names, so the entries come to 14000, 125000 and
      // 10000000.
      DialogConstants.constants[0] = 16057 & ~2057;
      DialogConstants.constants[1] = 130143 & ~5143;
      DialogConstants.constants[2] = 10002421 & ~2421;
   }

   static {
      DialogConstants.initConstants();
      DialogConstants.firstValue = DialogConstants.constants[0];
      DialogConstants.secondValue = DialogConstants.constants[1];
      DialogConstants.thirdValue = DialogConstants.constants[2];
   }
}
