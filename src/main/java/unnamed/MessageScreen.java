package unnamed;

public final class MessageScreen extends MenuScreen {
    public static MessageData playerData;
    private Menu messageMenu;
    public static byte pendingCommand;

    public MessageScreen() {
        try {
            // The constructor blocks its thread for 600 ms before building the screen.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        int y = contentY;
        // playerData must be set before construction; fields are read from it directly.
        String name_text = playerData.sender;
        String time_text = "Time:" + Util.formatTime(playerData.time);
        int itemY = y, itemHeight = 25;
        String timeText = time_text, titleText = name_text;
        MessageScreen self = this;
        Menu msgTitle = new Menu();
        msgTitle.font = Fonts.normal;
        msgTitle.setBounds(0, itemY, self.screenWidth, itemHeight);
        msgTitle.bordered = false;
        TextItem temp = new LeftLabel(titleText, Style.titleStyle, 10);
        temp.height = itemHeight;
        temp.y = itemY;
        msgTitle.add(temp);
        // x is set after add() so the left margin of 10 is kept.
        temp.x = 10;
        temp = new RightLabel(timeText, Style.titleStyle, 10);
        temp.height = itemHeight;
        temp.y = itemY;
        msgTitle.addRight(temp); // RIGHT
        msgTitle.focused = false;
        self.addItem(msgTitle);
        // Message text is wrapped to 10/11 of the width; with width 176 that is 160.
        messageMenu = Menu.create(playerData.content, contentWidth * 10 / 11, 0);
        messageMenu.font = Fonts.normal;
        // Starts 25 below contentY, directly under the 25-high title bar.
        messageMenu.setBounds(contentX, contentY + 25, contentWidth, contentHeight);
        TextItem temp2 = new TextItem(0x3F760A, "Reply", messageMenu.font);
        messageMenu.add(temp2);
        // Reply starts at 3/8 of the width; with width 176 that is x = 66.
        temp2.x = contentWidth * 3 / 8;
        // Reply is the last item add() put into items, so it becomes a focus target.
        messageMenu.focusItems
                .addElement(messageMenu.items.lastElement());
        temp2 = new TextItem(0x3F760A, "Delete", messageMenu.font);
        messageMenu.append(temp2);
        // Adds 10 of spacing between Delete and Reply.
        temp2.x = temp2.x + 10;
        messageMenu.focusItems
                .addElement(messageMenu.items.lastElement());
        addItem(messageMenu);
        messageMenu.focused = true;
        // Index 0 is Reply; handleEvent treats any other index as Delete.
        messageMenu.selectedIndex = 0;
    }

    public final void update() {
        super.update();
        if (engine.base.Input.command == 98) {
            // Command 98 jumps to the screen stored in pendingCommand and 99 goes back.
            GameContext.screenManager.nextScreen = pendingCommand;
        } else if (engine.base.Input.command == 99) {
            GameContext.back();
        } else if (messageMenu.focused) {
            messageMenu.focused = true;
            messageMenu.update();
        }
    }

    public final void handleEvent(Object obj, int type) {
        super.handleEvent(obj, type);
        if (obj == messageMenu) {
            if (messageMenu.selectedIndex == 0) {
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
                // The confirmation dialog goes in layer 1, over this screen.
                ScreenManager.layers[1] = s;
            }
        }
    }
}
