package script.alchemy.bank;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The type String table.
 */
class StringTable extends HashMap<Integer, String> {

    //FIELDS
    private static int[] intConstants;
    private static String[] strings;

    // the int table has to be filled first, the string table indexes into it
    static {
        initIntConstants();
        initStrings();
    }

    /**
     * Initialize the StringTable.
     */
    StringTable() {
        super();
        this.put(intConstants[0], strings[intConstants[0]]);
        this.put(intConstants[1], strings[intConstants[1]]);
        this.put(intConstants[2], strings[intConstants[2]]);
        this.put(intConstants[3], strings[intConstants[3]]);
        this.put(intConstants[4], strings[intConstants[4]]);
    }

    /**
     * Decrypt and return a (string) String constant.
     *
     * @param param the (string) String constant to be decrypted
     *
     * @return (string) String constant back
     */
    private static String xorDecode(String param, String key) {
        String base64decoded = new String(Base64.getDecoder().decode(param.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decryptedString = new StringBuilder();
        int i = intConstants[0];

        char[] decryptionKeyCharArray = key.toCharArray();
        int keyIndex = i;

        for (char character : base64decoded.toCharArray()) {
            character ^= decryptionKeyCharArray[keyIndex++ % decryptionKeyCharArray.length];
            decryptedString.append(character);
        }

        return String.valueOf(decryptedString);
    }

    /**
     * Decrypt and return a (string) String constant.
     *
     * @param param            the (string) String constant to be decrypted
     * @param decryptionKeyStr the decryption key string
     *
     * @return (string) String constant back
     */
    private static String decryptDes(String param, String decryptionKeyStr) {
        Cipher cipher;

        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] key = sha.digest(decryptionKeyStr.getBytes(StandardCharsets.UTF_8));
            key = Arrays.copyOf(key, intConstants[6]);

            SecretKeySpec secretKey = new SecretKeySpec(key, "DES");
            cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[2], secretKey);

            return new String(cipher.doFinal(Base64.getDecoder().decode(param.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Init strings.
     */
    private static void initStrings() {
        strings = new String[intConstants[5]];

        strings[intConstants[0]] = xorDecode("", "");
        strings[intConstants[1]] = decryptDes("", "");
        strings[intConstants[2]] = decryptDes("", "");
        strings[intConstants[3]] = xorDecode("", "");
        strings[intConstants[4]] = xorDecode("", "");
    }

    /**
     * Init int constants.
     */
    private static void initIntConstants() {
        intConstants = new int[7];

        intConstants[0] = (0x12 ^ 0x57 ^ (0xd1 ^ 0xb7)) & (52 + 119 - 5 + 23 ^ 148 + 26 - 171 + 155 ^ ~(0xbe ^ 0xba));
        intConstants[1] = 1;
        intConstants[2] = 2;
        intConstants[3] = 3;
        intConstants[4] = 4;
        intConstants[5] = 5;
        intConstants[6] = 8;
    }
}
