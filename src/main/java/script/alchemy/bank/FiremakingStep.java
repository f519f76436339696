/*
 * Runs a repeating firemaking routine: each call either waits on queued purchase requests, or
 * restocks from the nearest bank and then walks to a fixed strip of tiles and lights the log tier
 * matching the current Firemaking level. The static fields pending and requests are shared between
 * execute, addBankRequests and GrandExchangeTrader. When the bank lacks the needed logs, requests
 * are queued and pending is set. Later calls pass the list to processTrades until it is empty,
 * then banking resumes. Status texts and object names come from the strings array, which the
 * static initializer fills before any method runs.
 */
package script.alchemy.bank;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class FiremakingStep implements Task
{
    /**
     * Filled once by loadStrings; the index positions are fixed, and execute, getName and
     * addBankRequests read them by position.
     */
    private static String[] strings;

    private static final WorldPoint fireSpotA = new WorldPoint(3199, 3431, 0);
    private static final WorldPoint fireSpotB = new WorldPoint(3199, 3430, 0);
    private static final WorldPoint fireSpotC = new WorldPoint(3199, 3429, 0);
    private static final WorldPoint fireSpotD = new WorldPoint(3199, 3428, 0);
    /**
     * Width 23 and height 5 from (3178, 3428) on plane 0 cover x 3178 to 3200 and y 3428 to 3432,
     * so all four fire spots at x 3199, y 3428 to 3431 lie inside it.
     */
    private static final WorldArea fireArea = new WorldArea(3178, 3428, 23, 5, 0);
    private static final int logIdBasic = 1511;
    private static final int logIdOak = 1521;
    private static final int logIdWillow = 1519;
    private static final int logIdMaple = 1517;

    /**
     * Filled on the first execute call, so later calls reuse the same four spots.
     */
    private static final List<WorldPoint> fireSpots = new ArrayList<>();
    public static boolean enabled = false;
    /**
     * True while purchase requests are outstanding; while it is set, execute skips banking and
     * lighting.
     */
    public static boolean pending = false;
    public static List<IntTriple> requests = new ArrayList<>();

    private static final int tinderboxId = 590;

    static
    {
        loadStrings();
    }

    /**
     * Each slot is filled by one of the three decoders. A decoder that throws leaves a null in its
     * slot.
     */
    private static void loadStrings()
    {
        strings = new String[13];
        strings[0] = decodeXor("", "");
        strings[1] = decodeDes("",
                "");
        strings[2] = decodeWithDigestKey("", "");
        strings[3] = decodeXor("", "");
        strings[4] = decodeWithDigestKey("", "");
        strings[5] = decodeDes("",
                "");
        strings[6] = decodeXor("", "");
        strings[7] = decodeXor("", "");
        strings[8] = decodeWithDigestKey("", "");
        strings[9] = decodeWithDigestKey("", "");
        strings[10] = decodeXor("", "");
        strings[11] = decodeXor("", "");
        strings[12] = decodeWithDigestKey("", "");
    }

    // Base64-decodes the text and XORs it with the repeating key.
    private static String decodeXor(String encoded, String key)
    {
        // The text is turned back from Base64 into UTF-8 characters before the XOR, so the key
        // works on characters rather than raw bytes.
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : encoded.toCharArray())
        {
            // The modulo wraps the key, so with a 3-character key the fifth character is XORed
            // with key character 1.
            builder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(builder);
    }

    // DES-decrypts Base64 text with a key derived from the digest of the given key.
    private static String decodeDes(String encoded, String key)
    {
        try
        {
            // Only the first 8 digest bytes are kept, because a DES key is 8 bytes long.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // On any failure, null is stored in place of the text.
            return null;
        }
    }

    // Decrypts Base64 text with the full digest of the given key as cipher key.
    private static String decodeWithDigestKey(String encoded, String key)
    {
        try
        {
            // Unlike decodeDes, the whole digest becomes the key material, with no truncation.
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Picks the log tier from the level: below 15 basic, 15 to 29 oak, 30 to 44 willow, 45 and up
     * maple. For example, level 29 gives oak and level 30 gives willow.
     */
    private static int logIdForLevel()
    {
        if (Skills.getLevel(Skill.FIREMAKING) >= 15 && Skills.getLevel(Skill.FIREMAKING) < 30)
        {
            return logIdOak;
        }
        else if (Skills.getLevel(Skill.FIREMAKING) >= 30 && Skills.getLevel(Skill.FIREMAKING) < 45)
        {
            return logIdWillow;
        }
        else if (Skills.getLevel(Skill.FIREMAKING) >= 45)
        {
            return logIdMaple;
        }

        return logIdBasic;
    }

    public static void execute()
    {
        if (fireSpots.isEmpty())
        {
            fireSpots.add(fireSpotA);
            fireSpots.add(fireSpotB);
            fireSpots.add(fireSpotC);
            fireSpots.add(fireSpotD);
        }

        if (pending)
        {
            AccBuilderEasyClues.status = strings[0];

            // Pending is cleared only after this call has left the requests list empty; until then
            // every loop comes back here.
            GrandExchangeTrader.processTrades(requests);

            if (requests.size() < 1)
            {
                System.out.println(strings[1]);
                pending = false;
            }
        }

        if (!pending)
        {
            // Banking is skipped while the player is animating, so a fire in progress is not
            // interrupted.
            if (!hasRequiredItems() && !Players.getLocal().isAnimating())
            {
                BankLocation location = BankLocation.getNearest();
                if (location != null && !location.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    AccBuilderEasyClues.status = strings[2];

                    BankRouter.walkToBank(location);
                }

                // This is checked again rather than using else, so a walk that ends inside the
                // bank area can go straight on to banking in the same call.
                if (location != null && location.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    if (!Bank.isOpen())
                    {
                        AccBuilderEasyClues.status = strings[3];
                        BankRouter.openBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }

                    if (Bank.isOpen())
                    {
                        AccBuilderEasyClues.status = strings[4];

                        if (Inventory.getAll().size() > 0)
                        {
                            // The inventory is emptied first so that withdrawAll has room for the
                            // full stack of logs.
                            Bank.depositInventory();
                            Time.sleepTicks(1);
                        }

                        // With no logs of the current tier in the bank, the purchase requests are
                        // queued and the call returns. Nothing more happens until the trades drain
                        // the list.
                        if (!Bank.contains(logIdForLevel()))
                        {
                            addBankRequests();
                            System.out.println(strings[5]);
                            pending = true;
                            return;
                        }

                        if (Inventory.getCount(tinderboxId) < 1)
                        {
                            Bank.withdraw(tinderboxId, 1, Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(1);
                        }

                        // Logs are withdrawn only once a tinderbox is held, so hasRequiredItems
                        // cannot become true with logs alone.
                        if (Inventory.getCount(tinderboxId) > 0)
                        {
                            if (Inventory.getCount(logIdForLevel()) < 1)
                            {
                                Bank.withdrawAll(logIdForLevel(), Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(logIdForLevel()) > 0, 5000);
                            }
                        }
                    }
                }
            }
            // Reached in the same call after banking, so lighting can start without waiting for
            // the next loop.
            if (hasRequiredItems())
            {
                if (!fireArea.contains(Players.getLocal().getWorldLocation()))
                {
                    AccBuilderEasyClues.status = strings[6];
                    Movement.walkTo(fireSpotA);
                    Time.sleepTicks(2);
                }

                if (fireArea.contains(Players.getLocal().getWorldLocation()))
                {
                    List<TileObject> fires = TileObjects.getAt(Players.getLocal().getWorldLocation(), strings[7], strings[8])
                            .stream()
                            .filter(Objects::nonNull)
                            .collect(Collectors.toList());

                    // A matching object on the player's own tile means a fire cannot be lit here,
                    // so the player moves to one of fireSpots, picked by the index from
                    // randomBetween(0, 3).
                    if (!fires.isEmpty())
                    {
                        AccBuilderEasyClues.status = strings[9];
                        Movement.walkTo(fireSpots.get(BotUtils.randomBetween(0, 3)));
                        Time.sleepTicks(1);
                    }

                    if (fires.isEmpty() && !Players.getLocal().isAnimating() && !Players.getLocal().isMoving())
                    {
                        AccBuilderEasyClues.status = strings[10];

                        // Taken before useOn, so a drop from, say, 27 logs to 26 ends the wait
                        // below.
                        int beforeInv = Inventory.getCount(logIdForLevel());

                        Item tinderbox = Inventory.getFirst(tinderboxId);
                        Item log = Inventory.getFirst(logIdForLevel());

                        if (tinderbox != null && log != null)
                        {
                            tinderbox.useOn(log);

                            Time.sleepTicks(3);
                            // Wait until a log was used, the animation stopped or a dialog appeared
                            Time.sleepUntil(() ->
                                    !(Inventory.getCount(logIdForLevel()) >= beforeInv && Players.getLocal().isAnimating() && !Dialog.isOpen()), 19000);

                            Time.sleepTicks(2);
                        }
                    }
                }
            }
        }
    }

    @Override
    public int loop()
    {
        execute();
        return 100;
    }

    @Override
    public String getName()
    {
        return strings[11];
    }

    @Override
    public boolean isStackable()
    {
        return false;
    }

    /**
     * The task counts as finished only at Firemaking level 99.
     */
    @Override
    public boolean isComplete()
    {
        return Skills.getLevel(Skill.FIREMAKING) >= 99;
    }

    /**
     * The four level ranges cover every level without overlap, so each call adds one log request
     * for the current tier. Up to two more requests are added when the bank lacks those items.
     */
    private static void addBankRequests()
    {
        if (Skills.getLevel(Skill.FIREMAKING) < 15)
        {
            IntTriple log = new IntTriple(logIdBasic, 400, BotUtils.randomBetween(165, 175));
            requests.add(log);
        }

        if (Skills.getLevel(Skill.FIREMAKING) >= 15 && Skills.getLevel(Skill.FIREMAKING) < 30)
        {
            IntTriple log = new IntTriple(logIdOak, 700, 90);
            requests.add(log);
        }

        if (Skills.getLevel(Skill.FIREMAKING) >= 30 && Skills.getLevel(Skill.FIREMAKING) < 45)
        {
            IntTriple log = new IntTriple(logIdWillow, 2000, 65);
            requests.add(log);
        }

        if (Skills.getLevel(Skill.FIREMAKING) >= 45)
        {
            IntTriple log = new IntTriple(logIdMaple, 2500, 30);
            requests.add(log);
        }

        // The match is on an item name containing the text in strings[12], compared in lower case.
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[12])))
        {
            IntTriple ringRequest = new IntTriple(11980, 5, 25000);
            requests.add(ringRequest);
        }

        if (!Bank.contains(8007))
        {
            IntTriple teleportRequest = new IntTriple(8007, 40, 900);
            requests.add(teleportRequest);
        }
    }

    /**
     * Uses the same level tiers as logIdForLevel and needs both a tinderbox and at least one log
     * of that tier in the inventory.
     */
    private static boolean hasRequiredItems()
    {
        if (Skills.getLevel(Skill.FIREMAKING) >= 15 && Skills.getLevel(Skill.FIREMAKING) < 30)
        {
            return Inventory.getCount(tinderboxId) > 0 && Inventory.getCount(logIdOak) > 0;
        }


        if (Skills.getLevel(Skill.FIREMAKING) >= 30 && Skills.getLevel(Skill.FIREMAKING) < 45)
        {
            return Inventory.getCount(tinderboxId) > 0 && Inventory.getCount(logIdWillow) > 0;
        }

        if (Skills.getLevel(Skill.FIREMAKING) >= 45)
        {
            return Inventory.getCount(tinderboxId) > 0 && Inventory.getCount(logIdMaple) > 0;
        }

        return Inventory.getCount(tinderboxId) > 0 && Inventory.getCount(logIdBasic) > 0;
    }
}
