/*
 * Callback for the emoticon panel; EmoticonPickerView calls onEmojiSelected for both emoji cells
 * and the delete cell.
 */
package com.quarefen.app.emoji;

public interface IEmoticonSelectedListener {

    /** key 为表情文字（如 "[微笑]"），删除键为 "/DEL" */
    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName);
}
