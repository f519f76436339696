package script.alchemy.bank;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class RangedBankTask implements Task
{
    @Override
    public int loop()
    {
        try
        {
            bankItems();
        }
        catch (Exception e)
        {
            return 100;
        }
        return 100;
    }

    @Override
    public String getName()
    {
        return STRINGS[CONSTANTS[14]];
    }

    private static final int[] CONSTANTS;
    private static final String[] STRINGS;
    
    static
    {
        CONSTANTS = new int[46];
        RangedBankTask.CONSTANTS[0] = " ".length();
        RangedBankTask.CONSTANTS[1] = "".length();
        RangedBankTask.CONSTANTS[2] = 379;
        RangedBankTask.CONSTANTS[3] = 5000;
        RangedBankTask.CONSTANTS[4] = 24;
        RangedBankTask.CONSTANTS[5] = 12625;
        RangedBankTask.CONSTANTS[6] = 8009;
        RangedBankTask.CONSTANTS[7] = 10;
        RangedBankTask.CONSTANTS[8] = 2135;
        RangedBankTask.CONSTANTS[9] = 2997;
        RangedBankTask.CONSTANTS[10] = "  ".length();
        RangedBankTask.CONSTANTS[11] = 2128;
        RangedBankTask.CONSTANTS[12] = 2990;
        RangedBankTask.CONSTANTS[13] = 11;
        RangedBankTask.CONSTANTS[14] = 13;
        RangedBankTask.CONSTANTS[15] = 2121;
        RangedBankTask.CONSTANTS[16] = 2970;
        RangedBankTask.CONSTANTS[17] = 31;
        RangedBankTask.CONSTANTS[18] = 35;
        RangedBankTask.CONSTANTS[19] = 2973;
        RangedBankTask.CONSTANTS[20] = "   ".length();
        RangedBankTask.CONSTANTS[21] = 2075;
        RangedBankTask.CONSTANTS[22] = 2758;
        RangedBankTask.CONSTANTS[23] = 275;
        RangedBankTask.CONSTANTS[24] = 252;
        RangedBankTask.CONSTANTS[25] = 3081;
        RangedBankTask.CONSTANTS[26] = 3475;
        RangedBankTask.CONSTANTS[27] = 6;
        RangedBankTask.CONSTANTS[28] = 4;
        RangedBankTask.CONSTANTS[29] = 5;
        RangedBankTask.CONSTANTS[30] = 2134;
        RangedBankTask.CONSTANTS[31] = 2977;
        RangedBankTask.CONSTANTS[32] = 2983;
        RangedBankTask.CONSTANTS[33] = 2993;
        RangedBankTask.CONSTANTS[34] = 7;
        RangedBankTask.CONSTANTS[35] = 8;
        RangedBankTask.CONSTANTS[36] = 9;
        RangedBankTask.CONSTANTS[37] = 12;
        RangedBankTask.CONSTANTS[38] = 100;
        RangedBankTask.CONSTANTS[39] = 99;
        RangedBankTask.CONSTANTS[40] = 14;
        RangedBankTask.CONSTANTS[41] = 15;
        RangedBankTask.CONSTANTS[42] = 16;
        RangedBankTask.CONSTANTS[43] = 17;
        RangedBankTask.CONSTANTS[44] = 18;
        RangedBankTask.CONSTANTS[45] = 19;
    }
    
    // String table, decoded once when the class is loaded
    static {
        STRINGS = new String[RangedBankTask.CONSTANTS[45]];
        RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[1]] = decryptBase64Cipher("", "");
        RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[0]] = decryptBase64Cipher("", "");
        RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[10]] = decodeXor("", "");
        RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[20]] = decryptDes("", "");
        RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[28]] = decryptDes("", "");
        RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[29]] = decryptDes("", "");
        RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[27]] = decodeXor("", "");
        RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[34]] = decryptDes("", "");
        RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[35]] = decryptDes("", "");
        RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[36]] = decryptBase64Cipher("", "");
        RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[7]] = decodeXor("", "");
        RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[13]] = decryptDes("", "");
        RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[37]] = decryptDes("", "");
        RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[14]] = decryptBase64Cipher("", "");
        RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[40]] = decryptDes("", "");
        RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[41]] = decryptDes("", "");
        RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[42]] = decryptDes("", "");
        RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[43]] = decryptBase64Cipher("", "");
        RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[44]] = decryptDes("", "");
    }

    // Base64-decodes the input, then XORs it with the key characters in turn
    private static String decodeXor(String encoded, String key)
    {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = RangedBankTask.CONSTANTS[1];
        for (char c : encoded.toCharArray())
        {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    private static String decryptDes(String encoded, String key)
    {
        try
        {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), RangedBankTask.CONSTANTS[35]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptBase64Cipher(String encoded, String key)
    {
        try
        {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean isStackable()
    {
        return RangedBankTask.CONSTANTS[1] != 0;
    }

    public static void bankItems()
    {
        if (!Inventory.contains(new int[]{RangedBankTask.CONSTANTS[2]}))
        {
            final BankLocation bank = BankLocation.getNearest();
            if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation()))
            {
                AccBuilderEasyClues.status = RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[1]];
                BankRouter.walkToBank(bank);
            }
            if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation()))
            {
                AccBuilderEasyClues.status = RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[0]];
                if (!Bank.isOpen())
                {
                    BankRouter.openBank();
                    Time.sleepUntil(() -> Bank.isOpen(), RangedBankTask.CONSTANTS[3]);
                }
                if (Bank.isOpen())
                {
                    if (Inventory.getAll().size() > RangedBankTask.CONSTANTS[1])
                    {
                        Bank.depositInventory();
                        Time.sleepTicks(RangedBankTask.CONSTANTS[0]);
                    }
                    BankRouter.withdrawIfPresent(RangedBankTask.CONSTANTS[2], RangedBankTask.CONSTANTS[4]);
                    BankRouter.withdrawIfPresent(RangedBankTask.CONSTANTS[5], RangedBankTask.CONSTANTS[0]);
                    BankRouter.withdrawIfPresent(RangedBankTask.CONSTANTS[6], RangedBankTask.CONSTANTS[7]);
                }
            }
        }
        if (Inventory.contains(new int[]{RangedBankTask.CONSTANTS[2]}))
        {
            walkRoute();
        }
    }

    private static void walkRoute()
    {
        final WorldPoint DOWNTRAP = new WorldPoint(RangedBankTask.CONSTANTS[8], RangedBankTask.CONSTANTS[9], RangedBankTask.CONSTANTS[10]);
        final WorldPoint UPTRAP = new WorldPoint(RangedBankTask.CONSTANTS[8], RangedBankTask.CONSTANTS[9], RangedBankTask.CONSTANTS[0]);
        final WorldArea SWAMPAREA = new WorldArea(RangedBankTask.CONSTANTS[11], RangedBankTask.CONSTANTS[12], RangedBankTask.CONSTANTS[13], RangedBankTask.CONSTANTS[14], RangedBankTask.CONSTANTS[0]);
        final WorldArea SNAKETILE = new WorldArea(RangedBankTask.CONSTANTS[11], RangedBankTask.CONSTANTS[12], RangedBankTask.CONSTANTS[13], RangedBankTask.CONSTANTS[14], RangedBankTask.CONSTANTS[0]);
        final WorldArea TRAPAREA = new WorldArea(RangedBankTask.CONSTANTS[15], RangedBankTask.CONSTANTS[16], RangedBankTask.CONSTANTS[17], RangedBankTask.CONSTANTS[18], RangedBankTask.CONSTANTS[1]);
        final WorldPoint TRAPENTRY = new WorldPoint(RangedBankTask.CONSTANTS[8], RangedBankTask.CONSTANTS[19], RangedBankTask.CONSTANTS[1]);
        if (BotUtils.hitpointPercent() < 45.0
                && Inventory.contains(new int[]{RangedBankTask.CONSTANTS[2]}))
        {
            Inventory.getFirst(new int[]{RangedBankTask.CONSTANTS[2]}).interact(RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[10]]);
            Time.sleepTicks(RangedBankTask.CONSTANTS[0]);
        }
        if (!SNAKETILE.contains(Players.getLocal().getWorldLocation()))
        {
            AccBuilderEasyClues.status = RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[20]];
            final WorldArea ROOTPATCH = new WorldArea(RangedBankTask.CONSTANTS[21], RangedBankTask.CONSTANTS[22], RangedBankTask.CONSTANTS[23], RangedBankTask.CONSTANTS[24], RangedBankTask.CONSTANTS[1]);
            if (!ROOTPATCH.contains(Players.getLocal().getWorldLocation()))
            {
                final WorldPoint PATCHLOC = new WorldPoint(RangedBankTask.CONSTANTS[25], RangedBankTask.CONSTANTS[26], RangedBankTask.CONSTANTS[1]);
                if (Players.getLocal().getWorldLocation().distanceTo(PATCHLOC) > RangedBankTask.CONSTANTS[27])
                {
                    Movement.walkTo(PATCHLOC);
                    Time.sleepTicks(RangedBankTask.CONSTANTS[0]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(PATCHLOC) <= RangedBankTask.CONSTANTS[27])
                {
                    TileObjects.getNearest(RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[28]]).interact(RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[29]]);
                    Time.sleepTicks(RangedBankTask.CONSTANTS[20]);
                }
            }
            if (ROOTPATCH.contains(Players.getLocal().getWorldLocation()) && !TRAPAREA.contains(Players.getLocal().getWorldLocation()))
            {
                Movement.walkTo(TRAPENTRY);
                Time.sleepTicks(RangedBankTask.CONSTANTS[0]);
            }
            if (TRAPAREA.contains(Players.getLocal().getWorldLocation()))
            {
                final TileObject EARTH = TileObjects.getNearest(object -> object.getName().contains(RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[44]]) && TRAPAREA.contains(object.getWorldLocation()));
                if (EARTH == null)
                {
                    Walker.walkAlong(Arrays.asList(new WorldPoint(RangedBankTask.CONSTANTS[8], RangedBankTask.CONSTANTS[19], RangedBankTask.CONSTANTS[1]), new WorldPoint(RangedBankTask.CONSTANTS[30], RangedBankTask.CONSTANTS[31], RangedBankTask.CONSTANTS[1]), new WorldPoint(RangedBankTask.CONSTANTS[30], RangedBankTask.CONSTANTS[32], RangedBankTask.CONSTANTS[1]), new WorldPoint(RangedBankTask.CONSTANTS[30], RangedBankTask.CONSTANTS[33], RangedBankTask.CONSTANTS[1])), new HashMap<>());
                }
                if (EARTH != null)
                {
                    EARTH.interact(RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[27]]);
                    Time.sleepTicks(RangedBankTask.CONSTANTS[20]);
                }
            }
        }
        if (SNAKETILE.contains(Players.getLocal().getWorldLocation()))
        {
            if (Players.getLocal().getInteracting() == null)
            {
                AccBuilderEasyClues.status = RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[34]];
                final NPC GREATSNAKE = NPCs.getNearest(n -> n.getName().contains(RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[42]]) && n.hasAction(new String[]{RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[43]]}) && !n.isDead() && n.getInteracting() == null);
                final NPC BANDIT = NPCs.getNearest(n -> n.getName().contains(RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[40]]) && !n.isDead() && n.hasAction(new String[]{RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[41]]}) && n.getInteracting() == Players.getLocal());
                if (GREATSNAKE != null && BANDIT == null)
                {
                    AccBuilderEasyClues.status = RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[35]];
                    GREATSNAKE.interact(RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[36]]);
                    Time.sleepTicks(RangedBankTask.CONSTANTS[10]);
                }
                if (BANDIT != null)
                {
                    AccBuilderEasyClues.status = RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[7]];
                    BANDIT.interact(RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[13]]);
                    Time.sleepTicks(RangedBankTask.CONSTANTS[20]);
                }
            }
            if (Players.getLocal().getInteracting() != null)
            {
                AccBuilderEasyClues.status = RangedBankTask.STRINGS[RangedBankTask.CONSTANTS[37]];
                Time.sleepTicks(RangedBankTask.CONSTANTS[0]);
            }
        }
    }

    @Override
    public boolean isComplete()
    {
        return Skills.getLevel(Skill.RANGED) >= RangedBankTask.CONSTANTS[39];
    }
}
