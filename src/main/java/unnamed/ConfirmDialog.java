/*
 * Shows a full-screen confirm/cancel box. showMessage builds a Menu with the text and two buttons.
 * handleEvent turns the chosen button into result, runs onDismiss and clears ScreenManager layer
 * 1. showMessage must run before update or handleEvent, because both read messageBox. The labels
 * must be set before showMessage, because each button gets its label when it is created.
 */
package unnamed;

import engine.base.GameState;
import javax.microedition.lcdui.Graphics;

public class ConfirmDialog extends MenuScreen {

	/**
	 * Stays 0 until a button is chosen. It becomes 1 when focus index 0 (confirm) is chosen and 2
	 * otherwise. It stays 0 when update closes the dialog.
	 */
	public int result = 0;

	public String confirmLabel = "Select";
	public String cancelLabel = "Cancel";

	private Menu messageBox;

	public ConfirmDialog() {
		setLayoutMode((byte) 1);
		contentX = screenX;
		contentY = screenY;
		contentWidth = screenWidth;
		contentHeight = screenHeight;
		try {
			// Blocks the constructing thread for about 600 ms; if the sleep is interrupted, the
			// exception is only printed.
			Thread.sleep(600L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	public final void showMessage(String copy) {
		// Integer 10/11 of the width: a width of 176 gives 160.
		int containerWidth = contentWidth * 10 / 11;
		if (Fonts.normal.stringWidth(copy) > containerWidth) {
			setLayoutMode((byte) 4);
		} else {
			setLayoutMode((byte) 1);
		}
		// These are reassigned after setLayoutMode, so the centring below always works from the
		// full screen.
		contentX = screenX;
		contentY = screenY;
		contentWidth = screenWidth;
		contentHeight = screenHeight;
		messageBox = Menu.create(copy, containerWidth, 0);
		messageBox.font = Fonts.normal;
		Button confirm = Button
				.create(confirmLabel,
						Fonts.normal);
		messageBox.addLeft(confirm);
		// handleEvent reads selectedIndex 0 as confirm, so confirm must be the first entry added
		// to focusItems.
		messageBox.focusItems.addElement(messageBox.items.lastElement());
		Button cancel = Button
				.create(
						cancelLabel,
						Fonts.normal);
		messageBox.addRight(cancel);
		cancel.offsetX += 10;
		messageBox.focusItems.addElement(messageBox.items.lastElement());
		messageBox.focused = true;
		messageBox.selectedIndex = 0;
		addItem(messageBox);
		// The box is as wide as its wrapped text and centred: with width 176 it starts at 8.
		messageBox.setBounds(contentX + (contentWidth - containerWidth >> 1),
				contentY + 20, containerWidth,
				contentHeight);
	}

	public final void paint(Graphics g) {
		// Paints only a white fill and a 1-pixel border; MenuScreen's bars and soft-key labels are
		// not drawn here.
		g.setClip(screenX, screenY, screenWidth, screenHeight);
		g.setColor(16777215);
		g.fillRect(screenX, screenY, screenWidth, screenHeight);
		g.setColor(4158986);
		g.drawRect(screenX, screenY, screenWidth - 1, screenHeight - 1);
		g.setColor(0);
	}

	public final void update() {
		super.update();
		messageBox.update();
		// These states close the dialog without setting result or calling onDismiss.
		if ((GameState.state == 8) || (GameState.state == 99)
				|| (GameState.state == 98)) {
			ScreenManager.layers[1] = null;
		}
	}

	public final void handleEvent(Object obj, int action) {
		if (obj == messageBox) {
			if (messageBox.selectedIndex == 0) {
				result = 1;
			} else {
				result = 2;
			}
			// Runs before the layer is cleared, with result already set.
			onDismiss();
			ScreenManager.layers[1] = null;
		}
	}

	public void onDismiss() 
	{
	}

	public final void paintContent(Graphics g) {
		super.paintContent(g);
	}
}
