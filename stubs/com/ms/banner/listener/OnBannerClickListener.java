// Stand-in for com.ms.banner's OnBannerClickListener: told the pages and the index of the page tapped.
package com.ms.banner.listener;

import java.util.List;

public interface OnBannerClickListener {
    void onBannerClick(List datas, int position);
}
