package app.media;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.logging.Level;

import app.anim.Interpolation;
import app.events.EventSink;
import app.loader.ConverterLoader;
import app.loader.Loader;
import app.loader.LoaderFactory;
import app.loader.ModelUrl;
import app.loader.MultiLoaderFactory;
import app.loader.UriLoader;
import app.menu.Dispatcher;
import app.request.RequestStateListener;
import app.socket.Packet;
import app.socket.PacketParser;
import app.tabs.TabItemView;

public class TabIndicatorHelper
    implements LoaderFactory, RequestStateListener, com.google.gson.internal.ObjectConstructor, EventSink {

  /**
   * Only case 4 selects a ConverterLoader in createLoader, and every other value selects a
   * UriLoader.
   */
  public int mode;

  public TabIndicatorHelper() {
    this(0);
  }

  public TabIndicatorHelper(int mode) {
    this.mode = mode;
  }

  @Override
  public void reset() {
  }

  /**
   * A null view gives an empty RectF.
   */
  public static RectF getIndicatorBounds(TabLayout tl, View tabView) {
    if (tabView == null) {
      return new RectF();
    }
    // The content-sized branch runs only when tl.W is false and the view is a TabItemView.
    if (!tl.W && tabView instanceof TabItemView) {
      TabItemView customTabView = (TabItemView) tabView;
      int customTabViewContentWidth = customTabView.getContentWidth();
      int customTabViewContentHeight = customTabView.getContentHeight();
      // The content width is raised to at least the value e_2.l returns for 24.
      int minIconWidth = (int) com.bumptech.glide.e_2.l(customTabView.getContext(), 24);
      if (customTabViewContentWidth < minIconWidth) {
        customTabViewContentWidth = minIconWidth;
      }
      int centerX = (customTabView.getLeft() + customTabView.getRight()) / 2;
      int centerY = (customTabView.getTop() + customTabView.getBottom()) / 2;
      // Integer halving rounds down, so a width of 25 gives halfWidth 12 and a span of 24.
      int halfWidth = customTabViewContentWidth / 2;
      return new RectF((float) (centerX - halfWidth), (float) (centerY - customTabViewContentHeight / 2),
          (float) (halfWidth + centerX),
          (float) (centerX / 2 + centerY));
    }
    return new RectF((float) tabView.getLeft(), (float) tabView.getTop(),
        (float) tabView.getRight(), (float) tabView.getBottom());
  }

  /**
   * Only left and right are interpolated, and they are truncated to int first. Top and bottom keep
   * the indicator's current values.
   */
  public void updateIndicator(TabLayout tl, View startTitle, View endTitle, float lerpPercentage,
                              Drawable indicator) {
    RectF startBounds = getIndicatorBounds(tl, startTitle);
    RectF endBounds = getIndicatorBounds(tl, endTitle);
    indicator.setBounds(
        Interpolation.lerp(
            (int) startBounds.left,
            lerpPercentage,
            (int) endBounds.left),
        indicator.getBounds().top,
        Interpolation.lerp(
            (int) startBounds.right,
            lerpPercentage,
            (int) endBounds.right),
        indicator.getBounds().bottom);
  }

  /**
   * The output order is: type, then for types 5 and 6 the attachments followed by "-", then the
   * namespace followed by "," unless it is empty or "/", then the id if it is non-negative, then
   * the data. For example, type 2, namespace "/chat", id 12 and data "x" give "2/chat,12x".
   */
  public static String encode(Packet msg) {
    StringBuilder sb = new StringBuilder();
    sb.append(msg.type);
    int type = msg.type;
    if (5 == type || 6 == type) {
      sb.append(msg.attachments);
      sb.append("-");
    }
    if (msg.namespace != null && msg.namespace.length() != 0 && !"/".equals(msg.namespace)) {
      sb.append(msg.namespace);
      sb.append(",");
    }
    if (msg.id >= 0) {
      sb.append(msg.id);
    }
    if (msg.data != null) {
      sb.append(msg.data);
    }

    // The message is formatted only when FINE logging is enabled.
    if (PacketParser.logger.isLoggable(Level.FINE)) {
      PacketParser.logger.fine(String.format("encoded %s as %s", msg, sb));
    }
    return sb.toString();
  }

  @Override
  public Object construct() {
    return new LinkedHashMap<>();
  }

  @Override
  public Loader createLoader(MultiLoaderFactory y) {
    Loader result;
    switch (mode) {
      case 4:
        result = new ConverterLoader(0, new Dispatcher(21, this));
        break;
      default:
        result = new UriLoader(y.build(ModelUrl.class, InputStream.class), 1);
    }
    return result;
  }
}
