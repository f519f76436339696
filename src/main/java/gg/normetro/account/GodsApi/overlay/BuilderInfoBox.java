/*
 * Draws a bottom-left RuneLite overlay panel showing a title and five label/value rows whose
 * values come from static fields of AccBuilderEasyClues: a fixed hours figure, the elapsed time
 * since startTime, status, status text and completed count. The row labels are built once, in a
 * static initializer. initConstants fills an int table first, and initLabels then uses that table
 * for the label array's size and indices, filling each label with one of three decoding helpers.
 * render and the helpers share the same table, so it must be filled before anything else reads it.
 */
package gg.normetro.account.GodsApi.overlay;

import com.google.inject.Inject;

import gg.normetro.account.AccBuilderEasyClues;
import gg.normetro.account.BuilderConfig;

import script.alchemy.bank.BotUtils;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;

public class BuilderInfoBox extends OverlayPanel {

    private final AccBuilderEasyClues easyClues;
    private final BuilderConfig config;
    /**  CONSTRUCTOR  */
    @Inject
    private BuilderInfoBox(AccBuilderEasyClues easyClues, BuilderConfig config) {
        // Guice supplies both dependencies; render reads only static members, so these fields are
        // kept but not used below.
        this.easyClues = easyClues;
        this.config = config;
        setPosition(OverlayPosition.BOTTOM_LEFT);
    }

    /**
     * Holds six entries: the title at 0 and the row labels at 1 to 5.
     */
    private static String[] labels;
    private static int[] constants;
    static  {
        // Order matters, because initLabels reads constants[9] for the array length and
        // constants[1..6] as indices.
        initConstants();
        initLabels();
    }

    @Override
    public Dimension render(Graphics2D graphics) {
        // Elapsed milliseconds since the static startTime, shown through BotUtils.formatDuration
        // on the third row.
        long runtime = System.currentTimeMillis() - AccBuilderEasyClues.startTime;
        double runtimeInHours = 0.1;
        // constants[0] is 10, so the border is 10 on every side.
        int padding = constants[0];
        this.panelComponent.setBorder(new Rectangle(padding, padding, padding, padding));
        this.panelComponent.getChildren().add(TitleComponent.builder()
                .color(ColorScheme.BRAND_ORANGE)
                .text(labels[constants[1]])
                .build());
                
        this.panelComponent.getChildren().add(LineComponent.builder().left(labels[constants[2]])
                .right(runtimeInHours + "")
                .build());
        this.panelComponent.getChildren().add(LineComponent.builder().left(labels[constants[3]]).right(BotUtils.formatDuration(runtime)).build());
        this.panelComponent.getChildren().add(LineComponent.builder().left(labels[constants[4]]).right(AccBuilderEasyClues.status).build());
        // String.valueOf turns a null statusText into the text "null" instead of failing.
        this.panelComponent.getChildren().add(LineComponent.builder().left(labels[constants[5]]).right(String.valueOf(AccBuilderEasyClues.statusText)).build());
        this.panelComponent.getChildren().add(LineComponent.builder().left(labels[constants[6]]).right(String.valueOf(AccBuilderEasyClues.completedCount)).build());
        // Width is 258 + 20 = 278 and height is constants[1] = 0.
        this.panelComponent.setPreferredSize(new Dimension(constants[7] + constants[8], constants[1]));
        return super.render(graphics);
    }

    private static void initConstants() {
        int incI;int decI;
        // Eleven slots, filled in order with 10, 0, 1, 2, 3, 4, 5, 258, 20, 6, 8.
        constants = new int[9 + 2];
        incI = 0;
        decI = 10;
        // Each pair of lines stores the current value and then advances incI, so slot k receives
        // the k-th value listed.
        constants[incI++] = decI;
        decI = 0;
        constants[incI++] = decI;
        decI = 1;
        constants[incI++] = decI;
        decI = 2;
        constants[incI++] = decI;
        decI = 3;
        constants[incI++] = decI;
        decI = 4;
        constants[incI++] = decI;
        decI = 5;
        constants[incI++] = decI;
        decI = 258;
        constants[incI++] = decI;
        decI = 20;
        constants[incI++] = decI;
        decI = 6;
        constants[incI++] = decI;
        decI = 8;
        constants[incI++] = decI;
    }

    private static void initLabels() {
        
        // i starts at 1, so the six writes go to labels[constants[1]] through
        // labels[constants[6]], that is, indices 0 to 5.
        int i = 1;
        labels = new String[constants[9]];
        labels[constants[i++]] = 
                decryptDes
                ("",
                 "");
        labels[constants[i++]] =  
                decryptDes
                ("",
                 "");
        labels[constants[i++]] =  
                decryptDes
                ("", 
                 "");
        labels[constants[i++]] =  
                decryptDes
                ("", 
                 "");
        // Index 4 uses the digest-keyed cipher helper, and index 5 uses the XOR helper.
        labels[constants[i++]] =  
                decryptBase64
                ("", 
                 "");
        labels[constants[i++]] =  
                xorDecode
                ("", 
                 "");
    }

    private static boolean isLessThan(int x, int y)
    { return (x < y); }

    private static String xorDecode(String str, String key){
        // The Base64 text is decoded to UTF-8 before the XOR pass runs over its characters.
        byte[] b64Dec = Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8));
        str = new String(b64Dec, StandardCharsets.UTF_8);
        final StringBuilder SB = new StringBuilder();
        char[] key2Ch = key.toCharArray();
        int i, j;
        // i and j both start at constants[1] = 0 and step together, so character j is XORed with
        // key character j mod key length; with a 3-character key, character 4 uses key character
        // 1.
        for (i = constants[1], j = constants[1]; isLessThan(j, str.toCharArray().length); i++, j++) {
            SB.append((char) (((str.toCharArray()[j]) ^ (key2Ch[i % (key2Ch.length)]))));
        }
        return String.valueOf(SB);
    }

    private static String decryptBase64(String codedTextBase64, String key) {
        try {
            // The key bytes are a digest of the key string's UTF-8 bytes, so a key of any length
            // gives a fixed-size key.
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            
            Cipher cipher = Cipher.getInstance("");
            // constants[3] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(constants[3], secretKeySpec);

            byte[] codedBytes = Base64.getDecoder().decode(codedTextBase64.getBytes(StandardCharsets.UTF_8));
            byte[] decodedBytes = cipher.doFinal(codedBytes);

            return new String(decodedBytes, StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    private static String decryptDes(String codedTextBase64, String key) {
        try {
            // The digest is cut or zero-padded to constants[10] = 8 bytes, the key length DES
            // requires.
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[10]), "DES");
            
            // With no mode or padding named, the provider's default mode and padding apply.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], secretKeySpec);

            byte[] codedBytes = Base64.getDecoder().decode(codedTextBase64.getBytes(StandardCharsets.UTF_8));
            byte[] decodedBytes = cipher.doFinal(codedBytes);

            return new String(decodedBytes, StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

}
