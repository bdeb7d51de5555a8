/*
 * Builds the home screen around the player's profile. The constructor takes the profile from
 * GameContext, or a fixed default one when none is set. It loads the avatar from
 * GameContext.avatarPath, falling back to the bundled head image, and hands it to setHead before
 * building the menu. The shared images are loaded in the static initializer, which runs when the
 * class is initialized and so before any constructor, so headImage is ready as the fallback.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class HomeScreen extends BaseScreen {
    /** 小尺寸头像 */
    public static Image headSmallImage;
    /** 成就icon */
    public static Image achieveIcon;
    /** 新消息icon */
    public static Image unreadMsgIcon;
    /** 未解锁icon */
    public static Image lockIcon;

    private static Image headImage;
    private Image avatar;

    public Profile profile;

    public HomeScreen(int w, int h) {
        super(w, h);
        // 显示个人信息，没有资料时使用默认资料
        if (GameContext.profile == null) {
            // The default profile stays local to this screen and is not written back to
            // GameContext.
            profile = new Profile();
            profile.name = "Doraemon";
            profile.province = "Jiangsu Province";
            profile.city = "Nanjing";
            profile.signature = "Happy";
        } else {
            profile = GameContext.profile;
        }
        avatar = Util.loadImage(GameContext.avatarPath);
        // Util.loadImage yielding null, for a missing or unreadable avatar file, falls back to the
        // shared default head.
        if (avatar == null) {
            avatar = headImage;
        }
        setHead(avatar);
        buildMenu();
    }

    public final Menu buildMenu() {
        // 自定义弹出菜单
        Menu menu = new Menu();
        menu.font = Fonts.normal;
        placeMenu(menu);
        // 界面按钮布局
        menu.itemSpacing = 10;
        // 昵称后面追加一个修改入口
        TextItem nameItem = menu.addText(profile.name, 0x3F760A);
        TextItem editItem = new TextItem(0x3F760A, "(Modification)");
        // The edit entry sits on the same row as the name, starting where the name's text ends,
        // with the same height.
        editItem.x = nameItem.x + nameItem.width;
        editItem.y = nameItem.y;
        editItem.height = nameItem.height;
        editItem.width = menu.font.stringWidth("(Modification)");
        menu.items.addElement(editItem);
        // Adding to focusItems lets the edit entry take focus.
        menu.focusItems.addElement(editItem);
        menu.focused = false;
        // 重新计算所有Item的位置
        menu.layout();
        // placeMenu runs again because layout recomputes every item's position after the edit
        // entry was added.
        placeMenu(menu);
        return menu;
    }

    public final void paint(Graphics g) {
        // The background is filled first so that whatever super.paint draws lands on top of it.
        fillBackground(g, 0xECECEC);
        super.paint(g);
    }

    static {
        headImage = Util.loadImage("/res/head.png");
        headSmallImage = Util.loadImage("/res/head_s.png");
        achieveIcon = Util.loadImage("/res/achieve_icon.png");
        // Only the lock icon goes through Util.convertImage after loading.
        lockIcon = Util.convertImage(Util.loadImage("/res/lock.png"));
        unreadMsgIcon = Util.loadImage("/res/unreadMsg.png");
    }

}
