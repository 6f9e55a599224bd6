package info.valmelin.zssc.page.im;

/** One emoji of the panel: its drawable id and its code (e.g. "emoji_05"); the delete key has no code. */
public class ChatEmoji {
    private final int id;
    private final String character;

    public ChatEmoji(int id, String character) {
        this.id = id;
        this.character = character;
    }

    public int getId() {
        return id;
    }

    public String getCharacter() {
        return character;
    }
}
