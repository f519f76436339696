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
import net.runelite.api.Player;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;

public class EasyClueArea {
    public static void execute() {
        WorldArea worldArea1 = new WorldArea(
            constants[0x0],
            constants[0x1],
            constants[0x2],
            constants[0x3],
            constants[0x4]);

        WorldPoint centerArea = new WorldPoint(
            constants[0x5],
            constants[0x6],
            constants[0x4]);

        WorldPoint waterArea = new WorldPoint(
            constants[0x7],
            constants[0x8],
            constants[0x4]);

        BotUtils.prepareForWalk();

        if (!worldArea1.contains(Players.getLocal().getWorldLocation())) {
            WorldPoint gnomeLankPath1 = new WorldPoint(
                constants[0x9],
                constants[0xa],
                constants[0x4]);

            WorldPoint gnomeLankPath2 = new WorldPoint(
                constants[0x9],
                constants[0xb],
                constants[0x4]);

            if (Players.getLocal().getWorldLocation().equals(gnomeLankPath1)
                || Players.getLocal().getWorldLocation().equals(gnomeLankPath2)) {
                WorldPoint bankArea = new WorldPoint(
                    constants[0xc],
                    constants[0xd],
                    constants[0x4]);

                BotUtils.clickTile(bankArea);
                Time.sleepUntil(() -> Players.getLocal().getWorldLocation().equals(bankArea),
                    constants[0xe]);
            }

            AccBuilderEasyClues.status = strings[0x0];
            Movement.walkTo(centerArea);
            Time.sleepTicks(constants[0xf]);
        }

        List<Player> players = Players.getAll(p -> worldArea1.contains(p));

        if (worldArea1.contains(Players.getLocal().getWorldLocation())
            && players.size() >= constants[0x10]) {
            if (Players.getLocal().getWorldLocation().distanceTo(waterArea)
                > constants[0x11]) {
                AccBuilderEasyClues.status = strings[0x1];
                Movement.walkTo(waterArea);
                Time.sleepTicks(constants[0xf]);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(waterArea)
                <= constants[0x11]) {
                AccBuilderEasyClues.status = strings[0x2];
                BotUtils.hopToRandomWorld();
            }
        }

        if (worldArea1.contains(Players.getLocal().getWorldLocation())
            && players.size() < constants[0x10]) {
            if (BotUtils.hitpointPercent() < 55.0) {
                if (Inventory.contains(constants[0x12])) {
                    Inventory.getFirst(constants[0x12])
                        .interact(strings[0x3]);

                    Time.sleepTicks(constants[0xf]);
                }
            }

            if (Players.getLocal().getInteracting() != null) {
                AccBuilderEasyClues.status = strings[0x4];
            }

            // a health ratio of -1 means no health bar is shown
            if (Players.getLocal().getInteracting() != null
                && Players.getLocal().getHealthRatio() == constants[0x15]) {
                NPC zombie = NPCs.getNearest(v -> v.getName()
                    .contains(strings[0xd])
                    && v.getInteracting() == Players.getLocal()
                    && !v.isDead());

                if (zombie != null) {
                    zombie.interact(strings[0x5]);
                    Time.sleepTicks(constants[0x11]);
                    return;
                }

                NPC notMe = NPCs.getNearest(r -> r.getName()
                    .contains(strings[0xc])
                    && r.getInteracting() == null
                    && !r.isDead());

                if (notMe != null && zombie == null) {
                    AccBuilderEasyClues.status = strings[0x6];
                    notMe.interact(strings[0x7]);
                    Time.sleepTicks(constants[0x11]);
                    return;
                }
            }

            if (Players.getLocal().getInteracting() == null) {
                NPC yourself = NPCs.getNearest(m -> (
                    m.getName()
                        .contains(strings[0xb])
                        && m.getInteracting() == null
                        && !m.isDead()));

                NPC zombie = NPCs.getNearest(n -> n.getName()
                    .contains(strings[0xa])
                    && n.getInteracting() == Players.getLocal()
                    && !n.isDead());

                if (yourself != null && zombie == null) {
                    AccBuilderEasyClues.status = strings[0x8];
                    yourself.interact(strings[0x9]);
                    Time.sleepTicks(constants[0x11]);
                }
            }
        }
    }

    private static int[] constants;
    private static String[] strings;

    static {
        initConstants();
        initStrings();
    }

    private static void initConstants() {
        constants = new int[0x1f];
        constants[0x0] = (0xdff & ~0xe4);
        constants[0x1] = (0x2dff & ~0x40) & -((0x7587 & ~0x5402));
        constants[0x2] = 0x35 ^ 0x13;
        constants[0x3] = (0x7d ^ 0x5d) ^ (0x78 ^ 0x7f);
        constants[0x4] = 0x0;
        constants[0x5] = (0x7db7 & ~0x6080) & -((0x17cf & ~0x7c8));
        constants[0x6] = (0x7cde & ~0x5090) & -((0x67db & ~0x47da));
        constants[0x7] = (0x7faf & ~0x1004) & -((0x6bde & ~0x95c));
        constants[0x8] = (0x5d7f & ~0x1) & -((0x7d23 & ~0x2c02));
        constants[0x9] = (0x4dfe & ~0x100) & -((0x5c7b & ~0x1c40));
        constants[0xa] = (0x7edf & ~0x242) & -((0x7403 & ~0x401));
        constants[0xb] = (0x7ffb & ~0x1320) & -((0x7a79 & ~0x1a38));
        constants[0xc] = 0xeee & ~0x220;
        constants[0xd] = 0x1cbe & ~0x1024;
        constants[0xe] = (0x1f95 & ~0x800) & -((0x77f2 & ~0x71f0));
        constants[0xf] = 0x1;
        constants[0x10] = 0x52 ^ 0x54;
        constants[0x11] = 0x2;
        constants[0x12] = 0x79ff & ~0x7884;
        constants[0x13] = 0x3;
        constants[0x14] = 0x3c ^ 0x38;
        constants[0x15] = 0xffffffff;
        constants[0x16] = (0x9e ^ 0xa2) ^ (0x59 ^ 0x60);
        constants[0x17] = 0x7;
        constants[0x18] = 0xe ^ 0x6;
        constants[0x19] = 0x9;
        constants[0x1a] = 0xa;
        constants[0x1b] = 0xca ^ 0x96 ^ (0x4e ^ 0x19);
        constants[0x1c] = 0xc;
        constants[0x1d] = 0xd;
        constants[0x1e] = 0xe;
    }

    private static void initStrings() {
        strings = new String[constants[0x1e]];
        strings[0x0] = decryptAes("", "");
        strings[0x1] = decryptDes("", "");
        strings[0x2] = decryptDes("", "");
        strings[0x3] = xorDecode("", "");
        strings[0x4] = xorDecode("", "");
        strings[0x5] = decryptDes("", "");
        strings[0x6] = decryptAes("", "");
        strings[0x7] = decryptAes("", "");
        strings[0x8] = xorDecode("", "");
        strings[0x9] = decryptAes("", "");
        strings[0xa] = xorDecode("", "");
        strings[0xb] = decryptAes("", "");
        strings[0xc] = xorDecode("", "");
        strings[0xd] = decryptDes("", "");
    }

    private static String xorDecode(String ciphertextBase64, String keyStr) {
        ciphertextBase64 = new String(Base64.getDecoder().decode(ciphertextBase64.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] key = keyStr.toCharArray();
        int keyIndex = constants[0x4];
        for (char c : ciphertextBase64.toCharArray()) {
            char decryptedChar = (char) (c ^ key[keyIndex % key.length]);
            result.append(decryptedChar);
            keyIndex++;
        }
        return String.valueOf(result);
    }

    private static String decryptAes(String ciphertextBase64, String keyStr) {
        try {
            SecretKeySpec key = new SecretKeySpec(
                MessageDigest.getInstance("").digest(keyStr.getBytes(StandardCharsets.UTF_8)),
                ""
            );
            Cipher cipher = Cipher.getInstance("");
            // mode 2 is Cipher.DECRYPT_MODE
            cipher.init(constants[0x11], key);
            byte[] ciphertext = Base64.getDecoder().decode(ciphertextBase64.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(ciphertext), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String ciphertextBase64, String keyStr) {
        try {
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(
                MessageDigest.getInstance("").digest(keyStr.getBytes(StandardCharsets.UTF_8)),
                constants[0x18]
            ), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[0x11], key);
            byte[] ciphertext = Base64.getDecoder().decode(ciphertextBase64.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(ciphertext), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
