/*
 * Drives NPC conversations through the unethicalite dialog API. Each public talk method opens a
 * dialog with the first NPC matching a name, then either presses continue or hands the given
 * options to Dialog.chooseOption. The static block builds the constants table first, then the
 * npcActions strings and the widget ids, because both of those index into the table.
 * hasVisibleWidget separately reports whether any of five widget groups shows its first widget.
 */
package script.alchemy.bank;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class DialogHandler {
    private static final int secondWidgetId;
    private static final int fifthWidgetId;
    /**
     * Holds the first to fifth widget ids in that order (193, 231, 217, 219, 229), and
     * hasVisibleWidget walks it from the front.
     */
    private static final int[] widgetIds;
    /**
     * Eight strings filled by initNpcActions. Slots 0, 1, 3, 4 and 6 are passed to NPC.interact as
     * action names, and slots 2, 5 and 7 become the status text.
     */
    private static String[] npcActions;
    private static final int thirdWidgetId;
    /**
     * Holds 17 ints from initConstants that serve as indices, counts and waits; for example, index
     * 3 is 0, index 2 is 1, index 6 is 2 and index 4 is 5.
     */
    private static int[] constants;
    private static final int fourthWidgetId;
    private static final int firstWidgetId;

    /**
     * Each dialog test turns a boolean into 1 or 0 first, so isZero(x ? 1 : 0) just means x is
     * false.
     */
    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Base64-decodes the text, then XORs each char with the key char at the same position modulo
     * the key length, so a 3-char key repeats every 3 chars; both counters start at constants[3],
     * which is 0.
     */
    private static String decodeXorString(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[3];
        char[] cs = encoded.toCharArray();
        int n = cs.length;
        int n2 = constants[3];
        while (DialogHandler.isLessThan(n2, n)) {
            char c = cs[n2];
            result.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            ++n2;
        }
        return String.valueOf(result);
    }

    /**
     * With no continue prompt it passes the options on, then checks again, so a choice that leads
     * straight to a continue prompt is also pressed through in the same call.
     */
    public static void chooseDialogOption(String... options) {
        if (DialogHandler.isZero(Dialog.canContinueNPC() ? 1 : 0) && DialogHandler.isZero(Dialog.canContinue() ? 1 : 0)) {
            Dialog.chooseOption(options);
        }
        if (DialogHandler.isZero(Dialog.canContinueNPC() ? 1 : 0) && DialogHandler.isZero(Dialog.canContinue() ? 1 : 0)) {
            return;
        }
        Dialog.continueSpace();
    }

    /**
     * The key is the digest of the key text, cut or zero-padded to constants[16], which is 8
     * bytes. constants[6] is 2, the value of Cipher.DECRYPT_MODE. Any failure prints the trace and
     * returns null, which is then stored in npcActions.
     */
    private static String decryptDes(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[16]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[6], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * Follows the same decrypt flow as decryptDes but keeps the whole digest as the key, and also
     * returns null after any exception.
     */
    private static String decryptWithDigestKey(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[6], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * While varp 281 reads below 1000 and no continue or option prompt is up, it clicks slot 0 on
     * the first matching NPC and waits 5 ticks. Then, if no dialog is open, it clicks slot 1 and
     * waits up to 3000 for one, so a single call can click twice.
     */
    public static void talkToNpcAndChoose(String npc, String... options) {
        if (BotUtils.getVarpValue(constants[0]) < constants[1] && DialogHandler.isZero(Dialog.canContinue() ? 1 : 0) && DialogHandler.isZero(Dialog.isViewingOptions() ? 1 : 0)) {
            List<NPC> npcs = NPCs.getAll(npc);
            if (DialogHandler.isPositive(npcs.size())) {
                npcs.get(constants[3]).interact(npcActions[constants[3]]);
                Time.sleepTicks(constants[4]);
            }
        }
        if (DialogHandler.isZero(Dialog.isOpen() ? 1 : 0)) {
            List<NPC> npcs = NPCs.getAll(npc);
            if (DialogHandler.isPositive(npcs.size())) {
                NPC npc2 = npcs.get(constants[3]);
                npc2.interact(npcActions[constants[2]]);
                Time.sleepUntil(Dialog::isOpen, constants[5]);
            }
        }
        // Returns with nothing done unless some dialog state is present. Otherwise it sets the
        // status from slot 2, closes an open text-entry prompt, and then chooses or continues as
        // chooseDialogOption does.
        if (DialogHandler.isZero(Dialog.isOpen() ? 1 : 0) && DialogHandler.isZero(Dialog.canContinue() ? 1 : 0)
                && DialogHandler.isZero(Dialog.canContinueNPC() ? 1 : 0) && DialogHandler.isZero(Dialog.isViewingOptions() ? 1 : 0)) return;
        AccBuilderEasyClues.status = npcActions[constants[6]];
        if (DialogHandler.isNonZero(Dialog.isEnterInputOpen() ? 1 : 0)) {
            Dialog.close();
        }
        if (DialogHandler.isZero(Dialog.canContinueNPC() ? 1 : 0) && DialogHandler.isZero(Dialog.canContinue() ? 1 : 0)) {
            Dialog.chooseOption(options);
        }
        if (DialogHandler.isZero(Dialog.canContinueNPC() ? 1 : 0) && DialogHandler.isZero(Dialog.canContinue() ? 1 : 0)) return;
        Dialog.continueSpace();
    }

    /**
     * Skips empty groups and stops at the first group whose first widget is visible, printing its
     * id. The results come from constants: index 2 (1) gives true and index 3 (0) gives false.
     */
    public static boolean hasVisibleWidget() {
        int i = constants[3];
        while (DialogHandler.isLessThan(i, widgetIds.length)) {
            List<Widget> widgets = Widgets.get(widgetIds[i]);
            if (DialogHandler.isZero(widgets.isEmpty() ? 1 : 0) && DialogHandler.isNonZero(widgets.get(constants[3]).isVisible() ? 1 : 0)) {
                System.out.println("" + widgetIds[i]);
                return constants[2] != 0;
            }
            ++i;
        }
        return constants[3] != 0;
    }

    /**
     * Follows talkToNpcAndChoose with slots 3, 4 and 5. If the NPC is not interactable, it walks
     * to the NPC's tile, waits one tick and asks Reachable again, clicking only once the NPC is in
     * reach.
     */
    public static void walkAndTalkToNpc(String npc, String[] options, boolean talkNow) {
        if (BotUtils.getVarpValue(constants[0]) < constants[1] && DialogHandler.isZero(Dialog.canContinue() ? 1 : 0) && DialogHandler.isZero(Dialog.isViewingOptions() ? 1 : 0)) {
            List<NPC> npcs = NPCs.getAll(npc);
            if (DialogHandler.isPositive(npcs.size())) {
                npcs.get(constants[3]).interact(npcActions[constants[7]]);
                Time.sleepTicks(constants[4]);
            }
        }
        if (DialogHandler.isZero(Dialog.isOpen() ? 1 : 0)) {
            List<NPC> npcs = NPCs.getAll(npc);
            if (DialogHandler.isPositive(npcs.size())) {
                if (DialogHandler.isZero(Reachable.isInteractable(npcs.get(constants[3])) ? 1 : 0)) {
                    Movement.walkTo(npcs.get(constants[3]).getWorldLocation());
                    Time.sleepTicks(constants[2]);
                }
                if (DialogHandler.isNonZero(Reachable.isInteractable(npcs.get(constants[3])) ? 1 : 0)) {
                    npcs.get(constants[3]).interact(npcActions[constants[8]]);
                    Time.sleepUntil(Dialog::isOpen, constants[5]);
                }
            }
        }
        if (DialogHandler.isZero(Dialog.isOpen() ? 1 : 0) && DialogHandler.isZero(Dialog.canContinue() ? 1 : 0)
                && DialogHandler.isZero(Dialog.canContinueNPC() ? 1 : 0) && DialogHandler.isZero(Dialog.isViewingOptions() ? 1 : 0)) return;
        AccBuilderEasyClues.status = npcActions[constants[4]];
        if (DialogHandler.isNonZero(Dialog.isEnterInputOpen() ? 1 : 0)) {
            Dialog.close();
        }
        if (DialogHandler.isZero(Dialog.canContinueNPC() ? 1 : 0) && DialogHandler.isZero(Dialog.canContinue() ? 1 : 0)) {
            Dialog.chooseOption(options);
        }
        if (DialogHandler.isZero(Dialog.canContinueNPC() ? 1 : 0) && DialogHandler.isZero(Dialog.canContinue() ? 1 : 0)) return;
        Dialog.continueSpace();
    }

    /**
     * Traced values: [0]=281, [1]=1000, [4]=5 (131 ^ 134, since + binds before ^), [5]=3000, [8]=4
     * (& binds before ^, and 42 & ~42 is 0), [9]=6, [10]=7, [16]=8, and [11] to [15] are 229, 219,
     * 217, 231, 193.
     */
    private static void initConstants() {
        DialogHandler.constants = new int[17];
        DialogHandler.constants[0] = 9663 & ~9382;
        DialogHandler.constants[1] = 22504 & ~21504;
        DialogHandler.constants[2] = 1;
        // Both XORs give 16, and 16 & ~16 is 0, which is the index for the first NPC and the first
        // slot.
        DialogHandler.constants[3] = (14 ^ 30) & ~(57 ^ 41);
        DialogHandler.constants[4] = 73 + 19 - 40 + 79 ^ 23 + 107 - 47 + 51;
        DialogHandler.constants[5] = 16380 & ~13380;
        DialogHandler.constants[6] = 2;
        DialogHandler.constants[7] = 3;
        DialogHandler.constants[8] = 116 ^ 112 ^ (185 ^ 147) & ~(160 ^ 138);
        DialogHandler.constants[9] = 23 + 17 - 31 + 182 ^ 17 + 20 - 34 + 182;
        DialogHandler.constants[10] = 104 ^ 15 ^ (20 ^ 116);
        DialogHandler.constants[11] = 145 + 72 - 111 + 123;
        DialogHandler.constants[12] = (184 ^ 175) + (87 ^ 58) - -(90 ^ 76) + (240 ^ 177);
        DialogHandler.constants[13] = 21 + 181 - 54 + 69;
        DialogHandler.constants[14] = 167 + 197 - 321 + 188;
        DialogHandler.constants[15] = 3 + 85 - -67 + 38;
        DialogHandler.constants[16] = 69 ^ 51 ^ (56 ^ 70);
    }

    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }

    /**
     * Has no varp step. It opens a dialog with slot 6 when none is open, and the loop below leaves
     * only through its return, once every dialog state is gone.
     */
    public static void talkToNpcUntilDone(String npc, String[] options) {
        if (DialogHandler.isZero(Dialog.isOpen() ? 1 : 0)) {
            List<NPC> npcs = NPCs.getAll(npc);
            if (DialogHandler.isPositive(npcs.size())) {
                NPC npc2 = npcs.get(constants[3]);
                npc2.interact(npcActions[constants[9]]);
                Time.sleepUntil(Dialog::isOpen, constants[5]);
            }
        }
        // Keeps handling the dialog until nothing of it is shown any more
        do {
            if (DialogHandler.isZero(Dialog.isOpen() ? 1 : 0) && DialogHandler.isZero(Dialog.canContinue() ? 1 : 0) && DialogHandler.isZero(Dialog.canContinueNPC() ? 1 : 0) && !DialogHandler.isNonZero(Dialog.isViewingOptions() ? 1 : 0)) {
                return;
            }
            try {
                // Sets the status from slot 7 on every pass, before anything that could throw.
                AccBuilderEasyClues.status = npcActions[constants[10]];
                if (DialogHandler.isNonZero(Dialog.isEnterInputOpen() ? 1 : 0)) {
                    Dialog.close();
                }
                if (DialogHandler.isZero(Dialog.canContinueNPC() ? 1 : 0) && DialogHandler.isZero(Dialog.canContinue() ? 1 : 0)) {
                    Dialog.chooseOption(options);
                }
                if (!DialogHandler.isZero(Dialog.canContinueNPC() ? 1 : 0) || DialogHandler.isNonZero(Dialog.canContinue() ? 1 : 0)) {
                    Dialog.continueSpace();
                }
                // A pass without an exception waits two ticks, this one plus the one after the
                // catch; a pass that throws waits one.
                Time.sleepTicks(constants[2]);
            }
            catch (Exception e) {
                // ignored, the loop retries after the pause below
            }
            Time.sleepTicks(constants[2]);
        } while (true);
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    /**
     * Takes its size and every index from constants, so it must run after initConstants. Slots 0
     * to 7 are each written once: three by decodeXorString, three by decryptDes and two by
     * decryptWithDigestKey.
     */
    private static void initNpcActions() {
        DialogHandler.npcActions = new String[constants[16]];
        DialogHandler.npcActions[constants[3]] = DialogHandler.decodeXorString("", "");
        DialogHandler.npcActions[constants[2]] = DialogHandler.decryptDes("", "");
        DialogHandler.npcActions[constants[6]] = DialogHandler.decryptDes("", "");
        DialogHandler.npcActions[constants[7]] = DialogHandler.decodeXorString("", "");
        DialogHandler.npcActions[constants[8]] = DialogHandler.decryptDes("", "");
        DialogHandler.npcActions[constants[4]] = DialogHandler.decodeXorString("", "");
        DialogHandler.npcActions[constants[9]] = DialogHandler.decryptWithDigestKey("", "");
        DialogHandler.npcActions[constants[10]] = DialogHandler.decryptWithDigestKey("", "");
    }

    static {
        // Has to run first, because initNpcActions and the widget setup below index into the table
        // it fills.
        DialogHandler.initConstants();
        DialogHandler.initNpcActions();
        fifthWidgetId = DialogHandler.constants[11];
        fourthWidgetId = DialogHandler.constants[12];
        thirdWidgetId = DialogHandler.constants[13];
        secondWidgetId = DialogHandler.constants[14];
        firstWidgetId = DialogHandler.constants[15];
        // The length is constants[4], which is 5, one slot for each widget id, filled from index 0
        // to 4.
        int[] nArray = new int[DialogHandler.constants[4]];
        nArray[DialogHandler.constants[3]] = DialogHandler.firstWidgetId;
        nArray[DialogHandler.constants[2]] = DialogHandler.secondWidgetId;
        nArray[DialogHandler.constants[6]] = DialogHandler.thirdWidgetId;
        nArray[DialogHandler.constants[7]] = DialogHandler.fourthWidgetId;
        nArray[DialogHandler.constants[8]] = DialogHandler.fifthWidgetId;
        widgetIds = nArray;
    }
}
