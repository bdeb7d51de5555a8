/*
 * Shows one message from the static playerData. At the top is a title bar with the sender on the
 * left and the formatted time on the right. Below it is the message content, followed by Reply and
 * Delete options. playerData must be set before construction, and pendingCommand before command 98
 * arrives. update checks commands 98 and 99 before passing input to the content menu. handleEvent
 * opens the reply screen, or asks for confirmation before deleting.
 */
package unnamed;

public final class MessageScreen extends MenuScreen {
    public static MessageData playerData;
    private Menu messageMenu;
    public static byte pendingCommand;

    public MessageScreen() {
        try {
            // The constructing thread is blocked for 600 ms before any items are built.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        String titleText = playerData.sender;
        String timeText = "Time:" + Util.formatTime(playerData.time);
        int itemY = contentY, itemHeight = 25;
        Menu msgTitle = new Menu();
        msgTitle.font = Fonts.normal;
        msgTitle.setBounds(0, itemY, screenWidth, itemHeight);
        msgTitle.bordered = false;
        TextItem label = new LeftLabel(titleText, Style.titleStyle, 10);
        label.height = itemHeight;
        label.y = itemY;
        msgTitle.add(label);
        // x is set after add, so the left label ends up at x 10 whatever add assigned.
        label.x = 10;
        label = new RightLabel(timeText, Style.titleStyle, 10);
        label.height = itemHeight;
        label.y = itemY;
        msgTitle.addRight(label);
        msgTitle.focused = false;
        addItem(msgTitle);
        // Content wraps at ten elevenths of the content width: for a 220-wide area, lines wrap at
        // 200.
        messageMenu = Menu.create(playerData.content, contentWidth * 10 / 11, 0);
        messageMenu.font = Fonts.normal;
        // Starts 25 below contentY, directly under the 25-high title bar.
        messageMenu.setBounds(contentX, contentY + 25, contentWidth, contentHeight);
        TextItem option = new TextItem(0x3F760A, "Reply", messageMenu.font);
        messageMenu.add(option);
        // Reply is moved to three eighths of the content width, e.g. x 90 for a 240-wide area.
        option.x = contentWidth * 3 / 8;
        // lastElement is the item just added, so Reply becomes focusable. Delete is registered the
        // same way below.
        messageMenu.focusItems
                .addElement(messageMenu.items.lastElement());
        option = new TextItem(0x3F760A, "Delete", messageMenu.font);
        messageMenu.append(option);
        // Delete is shifted 10 further right than the position append gave it, leaving a gap after
        // Reply.
        option.x = option.x + 10;
        messageMenu.focusItems
                .addElement(messageMenu.items.lastElement());
        addItem(messageMenu);
        messageMenu.focused = true;
        // Index 0 is Reply, and handleEvent treats index 0 as a reply and any other index as a
        // delete.
        messageMenu.selectedIndex = 0;
    }

    public final void update() {
        super.update();
        // Commands 98 and 99 take precedence, and the content menu is only updated when neither
        // arrived.
        if (engine.base.Input.command == 98) {
            GameContext.screenManager.nextScreen = pendingCommand;
        } else if (engine.base.Input.command == 99) {
            GameContext.back();
        } else if (messageMenu.focused) {
            messageMenu.update();
        }
    }

    public final void handleEvent(Object obj, int type) {
        super.handleEvent(obj, type);
        if (obj == messageMenu) {
            if (messageMenu.selectedIndex == 0) {
                // ReplyScreen is told to come back to screen 16 before screen 17 is requested.
                ReplyScreen.returnScreen = 16;
                GameContext.screenManager.nextScreen = 17;
            } else {
                ConfirmDialog s = new ConfirmDialog() {
                    public void onDismiss() {
                        // Select deletes the message on the server and goes back; Cancel only closes.
                        if (result == 1) {
                            try {
                                NetService.delete(playerData.id);
                            } catch (java.io.IOException e) {
                                e.printStackTrace();
                            }
                            GameContext.back();
                        }
                    }
                };
                s.showMessage("Confirm Delete?");
                // The dialog is installed in ScreenManager.layers slot 1; its onDismiss decides
                // the outcome.
                ScreenManager.layers[1] = s;
            }
        }
    }
}
