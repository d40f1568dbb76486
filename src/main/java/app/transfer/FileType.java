/*
 * Kinds of transferable item, each with a display label from getLabel; for example, FILE_APP gives
 * Application.
 */
package app.transfer;

public enum FileType {
    FILE_IMAGE("Image"),
    FILE_VIDEO("Video"),
    FILE_APP("Application"),
    FILE_AUDIO("Audio"),
    FILE_FILE("File"),

    FILE_CONTACTS("Contact");

    public final String label;

    private FileType(String sender) {
        this.label = sender;
    }

    public final String getLabel() {
        return label;
    }
}
