/*
 * A fixed set of quiz entries, each pairing a question as it is shown with a short part of its
 * answer text. The constant names group the entries by subject through their prefix, such as
 * LIZARD, TORTOISE and DRAGON, and the keyword is kept exactly as written, with its own case and
 * punctuation. Nothing in this enum checks or changes these strings; the two getters return them
 * as stored.
 */
package script.alchemy.bank;

/**
 * The questions of the museum's natural history quiz, each with a word of its answer.
 */
public enum ClueTarget {
    /**
     * Declaration order is the order values() returns, and each label is written as the full
     * question, so entries are told apart by label rather than by keyword.
     */
    LIZARD_HEAT("How does a lizard regulate body heat?", "Sunlight"),
    LIZARD_SLAYER("Who discovered how to kill lizards?", "Slayer Masters"),
    LIZARD_EYES("How many eyes does a lizard have?", "Three"),
    /**
     * Keywords keep their written case; here it is lower case while most others start with a
     * capital, so any exact comparison against them is sensitive to this.
     */
    LIZARD_COLD("What happens when a lizard becomes cold?", "sleepy"),
    LIZARD_SKIN("Lizard skin is made of the same substance as?", "Hair"),
    TORTOISE_OLDEST("What is the name of the oldest tortoise ever recorded?", "Mibbiwocket"),
    TORTOISE_FOOD("What is a tortoise's favourite food?", "Vegetables"),
    TORTOISE_EXPLORER("Name the explorer who discovered the world's oldest tortoise.", "Admiral Bake"),
    TORTOISE_PROTECT("How does the tortoise protect itself?", "Hard shell"),
    TORTOISE_RINGS("If a tortoise had twenty rings on its shell, how old would it be?", "Twenty years"),
    TORTOISE_BATTLE("Which race breeds tortoises for battle?", "Gnomes"),
    DRAGON_DELICACY("What is considered a delicacy by dragons?", "Runite"),
    DRAGON_DEFENCE("What is the best defence against a dragon's attack?", "Anti dragon-breath shield"),
    DRAGON_LIFE("How long do dragons live?", "Unknown"),
    DRAGON_TYPE("Which of these is not a type of dragon?", "Elemental"),
    DRAGON_TERRITORY("What is the favoured territory of a dragon?", "Old battle sites"),
    DRAGON_HEIGHT("Approximately how many feet tall do dragons stand?", "Twelve"),
    WYVERN_DEATH("How did the wyverns die?", "Ice age"),
    /**
     * Several subjects share the same keyword, for example "Two" here and for CAMEL_HUMPS, so a
     * keyword alone does not identify one entry.
     */
    WYVERN_LEGS("How many legs does a wyvern have?", "Two"),
    WYVERN_BONES("Where have wyvern bones been found?", "Asgarnia"),
    WYVERN_GENUS("Which genus does the wyvern theoretically belong to?", "Reptiles"),
    CAMEL_CHILLI("What is produced by feeding chilli to a camel?", "Toxic dung"),
    CAMEL_HUMPS("If an ugthanki has one, how many does a bactrian have?", "Two"),
    CAMEL_DIET("Camels: herbivore, carnivore or omnivore?", "Omnivore"),
    CAMEL_MOOD("What is the usual mood for a camel?", "Annoyed"),
    CAMEL_UGTHANKI("Where would you find an ugthanki?", "Al Kharid"),
    CAMEL_MILK("Which camel byproduct is known to be very nutritious?", "Milk"),
    LEECH_SPECIAL("What is special about Morytanian leeches?", "jumping"),
    LEECH_FEED("How does a leech change when it feeds?", "doubles in size"),
    LEECH_BLOOD("What is a leech's favourite type of blood?", "Human"),
    LEECH_HABITAT("What is the favoured habitat of leeches?", "Water"),
    /**
     * The keyword holds single quotes inside the Java string, which need no escaping there.
     */
    LEECH_MOUTH("What shape is the inside of a leech's mouth?", "'Y'-shaped"),
    LEECH_FOOD("Which of these is not eaten by leeches?", "Apples"),
    MOLE_HABITAT("What habitat do moles prefer?", "Subterranean"),
    MOLE_PEST("Why are moles considered to be an agricultural pest?", "They dig holes"),
    MOLE_GIANT("Who discovered giant moles?", "Wyson the Gardener"),
    MOLE_GROUP("What would you call a group of young moles?", "A labour"),
    MOLE_FOOD("What is a mole's favourite food?", "Insects"),
    MOLE_FAMILY("Which family do moles belong to?", "Talpidae"),
    PENGUIN_SENSE("Which sense do penguins rely on when hunting?", "Sight"),
    PENGUIN_SKILL("Which skill seems unusual for the penguins to possess?", "Planning"),
    PENGUIN_WARM("How do penguins keep warm?", "A layer of fat"),
    PENGUIN_CLIMATE("What is the preferred climate for penguins?", "Cold"),
    PENGUIN_BEHAVIOUR("Describe the behaviour of penguins?", "Social"),
    PENGUIN_FAST("When do penguins fast?", "During breeding"),
    /**
     * Some keywords are a fragment from the middle of an answer phrase rather than its whole text,
     * and they begin in lower case.
     */
    SNAIL_SHELL("What is special about the shell of the giant Morytanian snail?", "resistant to acid"),
    SNAIL_PREY("How do Morytanian snails capture their prey?", "Spitting acid"),
    SNAIL_BYPRODUCT("Which of these is a snail byproduct?", "Fireproof oil"),
    SNAIL_NAME("What does 'Achatina Acidia' mean?", "Acid-spitting snail"),
    SNAIL_MOVE("How do snails move?", "Contracting and stretching"),
    SNAIL_TRAPDOOR("What is the 'trapdoor', which snails use to cover the entrance to their shells called?", "operculum"),
    SNAKE_VENOM("What is snake venom adapted from?", "Stomach acid"),
    SNAKE_SMELL("Aside from their noses, what do snakes use to smell?", "Tongue"),
    SNAKE_TONGUE("If a snake sticks its tongue out at you, what is it doing?", "Seeing how you smell"),
    SNAKE_KILL("If some snakes use venom to kill their prey, what do other snakes use?", "Constriction"),
    SNAKE_ORDER("Lizards and snakes belong to the same order - what is it?", "Squamata"),
    SNAKE_HABITAT("Which habitat do snakes prefer?", "Anywhere"),
    SLUG_STING("We assume that sea slugs have a stinging organ on their soft skin - what is it called?", "Nematocysts"),
    SLUG_LIVE("Why has the museum never examined a live sea slug?", "researchers keep vanishing"),
    SLUG_FOOD("What do we think the sea slug feeds upon?", "Seaweed"),
    SLUG_FANGS("What are the two fangs presumed to be used for?", "Defense or display"),
    SLUG_COAST("Off of which coastline would you find sea slugs?", "Ardougne"),
    /**
     * The same phrase appears with a capital as the keyword of TORTOISE_PROTECT, so the two
     * keywords differ only in case.
     */
    SLUG_SNAIL("In what way are sea slugs similar to snails?", "hard shell"),
    MONKEY_PRIMATE("Which type of primates are monkeys?", "Simian"),
    MONKEY_FOOD("Monkeys love bananas. What else do they like to eat?", "Bitternuts"),
    MONKEY_FAMILY("There are two known families of monkeys. One is Karamjan, the other is...?", "Harmless"),
    KALPHITE_RULER("Kalphites are ruled by a...?", "Pasha"),
    KALPHITE_CASTE("What is the lowest caste in kalphite society?", "Worker"),
    KALPHITE_PLATES("What are the armoured plates on a kalphite called?", "Lamellae"),
    KALPHITE_DIET("Are kalphites carnivores, herbivores or omnivores?", "Carnivores"),
    KALPHITE_EVOLVED("What are kalphites assumed to have evolved from?", "Scarab beetles"),
    KALPHITE_MYTH("Name the prominent figure in kalphite mythology?", "Scabaras"),
    TERRORBIRD_FOOD("What is a terrorbird's preferred food?", "Anything"),
    TERRORBIRD_MOUNT("Who use terrorbirds as mounts?", "Gnomes"),
    TERRORBIRD_WATER("Where do terrorbirds get most of their water?", "Eating plants"),
    TERRORBIRD_CLAWS("How many claws do terrorbirds have?", "Four"),
    TERRORBIRD_STONES("What do terrorbirds eat to aid digestion?", "Stones"),
    /**
     * The keyword is the string "0", not a number, so it is compared and returned like every other
     * keyword.
     */
    TERRORBIRD_TEETH("How many teeth do terrorbirds have?", "0");

    /**
     * The question text as given to the constructor; final, so each constant's label never changes
     * after creation.
     */
    private final String label;
    /**
     * The part of the answer stored for this question; also final and set once in the constructor.
     */
    private final String keyword;

    /**
     * Enum constructors are private by the language rules, so only the constants listed above ever
     * exist.
     */
    ClueTarget(String label, String keyword) {
        this.label = label;
        this.keyword = keyword;
    }

    public String getLabel() {
        return label;
    }

    public String getKeyword() {
        return keyword;
    }
}
