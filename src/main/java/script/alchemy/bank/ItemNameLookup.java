package script.alchemy.bank;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.ItemComposition;
import net.runelite.client.game.ItemManager;

/**
 * The type Item name lookup.
 */
public class ItemNameLookup {

    //FIELDS
    private static int[] intConstants;
    private static String[] strings;
    private static ItemManager itemManager;

    // the int table has to be filled first, the string table indexes into it
    static {
        initIntConstants();
        initStrings();
    }

    /**
     * Instantiates a new Item name lookup.
     *
     * @param itemManager the item manager
     */
    public ItemNameLookup(ItemManager itemManager) {
        this.itemManager = itemManager;
    }

    /**
     * Extract the first group matched by the stored pattern.
     *
     * @param input the source input
     *
     * @return the text, or null if nothing matches
     */
    private static String extractGroup(String input) {
        String textRepresentation = null;

        Pattern pattern = Pattern.compile(strings[intConstants[37]]);
        Matcher matcher = pattern.matcher(input);
        if (matcher.find()) {
            textRepresentation = matcher.group(intConstants[3]);
        }

        return textRepresentation;
    }

    /**
     * Gets item name.
     *
     * @param itemId the item id
     *
     * @return the item name, or a stored fallback string if the item is unknown
     */
    public String getItemName(int itemId) {
        String itemName;

        ItemComposition item = itemManager.getItemComposition(itemId);

        if (item != null) {
            itemName = item.getName();
        } else {
            itemName = strings[intConstants[38]];
        }

        return itemName;
    }

    /**
     * Retrieves the name string for a given item code.
     * This method maps specific item codes to their corresponding name strings
     * stored in the strings array. The mapping is based on the intConstants array,
     * where specific indices are compared against the given item code to determine
     * which name string to return.
     *
     * @param itemCode the code representing a specific item
     *
     * @return the name string associated with the given item code; otherwise the text
     * extracted from the fetched page, or null if the request fails
     */
    public static String getStringForCode(int itemCode) {
        if (isEqual(itemCode, intConstants[0])) {
            return strings[intConstants[1]];
        }
        if (isEqual(itemCode, intConstants[2])) {
            return strings[intConstants[3]];
        }
        if (isEqual(itemCode, intConstants[4])) {
            return strings[intConstants[5]];
        }
        if (isEqual(itemCode, intConstants[6])) {
            return strings[intConstants[7]];
        }
        if (isEqual(itemCode, intConstants[8])) {
            return strings[intConstants[9]];
        }
        if (isEqual(itemCode, intConstants[2])) {
            return strings[intConstants[10]];
        }
        if (isEqual(itemCode, intConstants[4])) {
            return strings[intConstants[11]];
        }
        if (isEqual(itemCode, intConstants[6])) {
            return strings[intConstants[12]];
        }
        if (isEqual(itemCode, intConstants[13])) {
            return strings[intConstants[14]];
        }
        if (isEqual(itemCode, intConstants[15])) {
            return strings[intConstants[16]];
        }
        if (isEqual(itemCode, intConstants[17])) {
            return strings[intConstants[18]];
        }
        if (isEqual(itemCode, intConstants[19])) {
            return strings[intConstants[20]];
        }
        if (isEqual(itemCode, intConstants[21])) {
            return strings[intConstants[22]];
        }
        if (isEqual(itemCode, intConstants[23])) {
            return strings[intConstants[24]];
        }
        if (isEqual(itemCode, intConstants[25])) {
            return strings[intConstants[26]];
        }
        if (isEqual(itemCode, intConstants[27])) {
            return strings[intConstants[28]];
        }
        if (isEqual(itemCode, intConstants[29])) {
            return strings[intConstants[30]];
        }
        if (isEqual(itemCode, intConstants[31])) {
            return strings[intConstants[32]];
        }
        if (isEqual(itemCode, intConstants[33])) {
            return strings[intConstants[34]];
        }

        String urlString = "" + itemCode;

        try {
            HttpURLConnection huc = (HttpURLConnection) (new URL(urlString).openConnection());
            huc.setRequestMethod(strings[intConstants[35]]);
            if (isEqual(huc.getResponseCode(), intConstants[36])) {
                BufferedReader in = new BufferedReader(new InputStreamReader(huc.getInputStream()));
                String inputLine;
                StringBuilder content = new StringBuilder();

                while (isNotNull(inputLine = in.readLine())) {
                    content.append(inputLine);
                }

                in.close();
                return extractGroup(String.valueOf(content));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Decrypt and return a (string) String constant.
     *
     * @param param            the (string) String constant to be decrypted
     * @param decryptionKeyStr the decryption key string
     *
     * @return (string) String constant back
     */
    private static String decryptCipher(String param, String decryptionKeyStr) {
        Cipher cipher;

        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] key = sha.digest(decryptionKeyStr.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec secretKey = new SecretKeySpec(key, "");
            cipher = Cipher.getInstance("");
            cipher.init(intConstants[5], secretKey);

            return new String(cipher.doFinal(Base64.getDecoder().decode(param.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Is equal boolean.
     *
     * @param n1 the n 1
     * @param n2 the n 2
     *
     * @return the boolean
     */
    private static boolean isEqual(int n1, int n2) {
        return n1 == n2;
    }

    /**
     * Is not null boolean.
     *
     * @param param the param
     *
     * @return the boolean
     */
    private static boolean isNotNull(Object param) {
        return param != null;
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
            key = Arrays.copyOf(key, intConstants[14]);

            SecretKeySpec secretKey = new SecretKeySpec(key, "DES");
            cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[5], secretKey);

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
        strings = new String[intConstants[39]];

        strings[intConstants[1]] = decryptDes("", "");
        strings[intConstants[3]] = decryptCipher("", "");
        strings[intConstants[5]] = decryptCipher("", "");
        strings[intConstants[7]] = decryptDes("", "");
        strings[intConstants[9]] = xorDecode("", "");
        strings[intConstants[10]] = decryptCipher("", "");
        strings[intConstants[11]] = decryptCipher("", "");
        strings[intConstants[12]] = decryptCipher("", "");
        strings[intConstants[14]] = decryptDes("", "");
        strings[intConstants[16]] = xorDecode("", "");
        strings[intConstants[18]] = decryptDes("", "");
        strings[intConstants[20]] = decryptCipher("", "");
        strings[intConstants[22]] = decryptDes("", "");
        strings[intConstants[24]] = decryptDes("", "");
        strings[intConstants[26]] = decryptCipher("", "");
        strings[intConstants[28]] = xorDecode("", "");
        strings[intConstants[30]] = xorDecode("", "");
        strings[intConstants[32]] = decryptCipher("", "");
        strings[intConstants[34]] = xorDecode("", "");
        strings[intConstants[35]] = decryptCipher("", "");
        strings[intConstants[37]] = xorDecode("", "");
        strings[intConstants[38]] = decryptDes("", "");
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
        int i = intConstants[1];

        char[] decryptionKeyCharArray = key.toCharArray();
        int keyIndex = i;

        for (char character : base64decoded.toCharArray()) {
            character ^= decryptionKeyCharArray[keyIndex++ % decryptionKeyCharArray.length];
            decryptedString.append(character);
        }

        return String.valueOf(decryptedString);
    }

    /**
     * Init int constants.
     */
    private static void initIntConstants() {
        intConstants = new int[40];

        intConstants[0] = -(~0x2060 & 0x7072) & (~0 & 0x7edd);
        intConstants[1] = (0x5e ^ 0x50 ^ (0x2d ^ 0x1b)) & (0x64 ^ 0x4e ^ (0x46 ^ 0x54) ^ ~(0xb7 ^ 0xb2));
        intConstants[2] = -(~0x2c6 & 0x3bc7) & (~0x10 & 0x3fff);
        intConstants[3] = 1;
        intConstants[4] = (~0x1102 & 0x1333);
        intConstants[5] = 2;
        intConstants[6] = 62;
        intConstants[7] = 3;
        intConstants[8] = -(~0x1f22 & 0x5f2e) & (~0x410 & 0x767f);
        intConstants[9] = (0xbe ^ 0xba);
        intConstants[10] = 5;
        intConstants[11] = 6;
        intConstants[12] = 7;
        intConstants[13] = -(~0xc52 & 0x4dd3) & (~0x2020 & 0x63ae);
        intConstants[14] = 8;
        intConstants[15] = (~0x1216 & 0x17ff);
        intConstants[16] = 9;
        intConstants[17] = (~0x12d2 & 0x1ef3);
        intConstants[18] = 10;
        intConstants[19] = -(~0x6278 & 0x7a7d) & (~0x4000 & 0x5df7);
        intConstants[20] = 11;
        intConstants[21] = (~0x6c22 & 0x6d33);
        intConstants[22] = 12;
        intConstants[23] = (~0x4090 & 0x5fd7);
        intConstants[24] = 13;
        intConstants[25] = -(~0x2cba & 0x6cbf) & (~0xa2 & 0x5fef);
        intConstants[26] = 14;
        intConstants[27] = (~0x2001 & 0x3f4b);
        intConstants[28] = 15;
        intConstants[29] = (~0x2020 & 0x3f6b);
        intConstants[30] = 16;
        intConstants[31] = -(~0x28 & 0x3269) & (~0x118 & 0x7fff);
        intConstants[32] = 17;
        intConstants[33] = (~0x4020 & 0x47e1);
        intConstants[34] = 18;
        intConstants[35] = 19;
        intConstants[36] = 34 + 135 - 113 + 103 + (10 + 30 - 18 + 123) - (~0x7c92 & 0x7db6) + (169 + 40 - 42 + 21);
        intConstants[37] = 20;
        intConstants[38] = 21;
        intConstants[39] = 22;
    }
}
