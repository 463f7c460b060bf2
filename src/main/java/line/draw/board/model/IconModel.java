/*
 * Supplies four fixed groups of remote image addresses as lists of strings, one group per static
 * method, with no fields and no state kept between calls. Each method builds a fresh ArrayList,
 * appends its literals in source order and returns it, so a caller gets its own list that it may
 * reorder or modify without affecting later calls. The methods do not depend on each other and may
 * be called in any order. No entry is checked, fetched or validated here, so whether an address
 * loads is settled only by the code that consumes the strings.
 */
package line.draw.board.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods, so callers use the class name directly; creating an instance is
 * possible but gives an object that carries no data.
 */
public class IconModel {

    /**
     * Returns 17 addresses in the order they are added below; the result is never null or empty,
     * and each call allocates a new list rather than sharing one.
     */
    public static List<String> getData() {
        // A new local list is made on every call, so two callers never see each other's changes;
        // with 17 adds the list grows past ArrayList's default capacity of 10 once while filling.
        List<String> imgList = new ArrayList<>();

        imgList.add("https://img.zcool.cn/community/01af285ba2e6eea8012099c8b5b412.jpg@2o.jpg");
        imgList.add("https://img.zcool.cn/community/0121e65b079386a801218cf4842c44.png@1280w_1l_2o_100sh.png");
        imgList.add("https://img.zcool.cn/community/01c8ce58abf517a801219c77de69bc.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        // This same address is added again further down, so the returned list holds it twice, at
        // index 3 and index 8; ArrayList keeps repeats and nothing here removes them.
        imgList.add("https://img.puchedu.cn/uploads/0/253/3516009360/4174905141.jpg");
        imgList.add("https://i0.hdslb.com/bfs/article/a0685d919222816465398417daec589fae880574.jpg");
        imgList.add("https://img.shuicaimi.com/c2022/03/10/jygieost05s.jpg");
        imgList.add("https://img.zcool.cn/community/014e405543af4a0000019ae9b8e39d.jpg@1280w_1l_2o_100sh.jpg");
        imgList.add("https://ss1.baidu.com/9vo3dSag_xI4khGko9WTAnF6hhy/zhidao/pic/item/7acb0a46f21fbe09ea7236036f600c338744adfd.jpg");
        imgList.add("https://img.puchedu.cn/uploads/0/253/3516009360/4174905141.jpg");
        imgList.add("https://img.zcool.cn/community/013d655df311c3a801219cce27857e.jpg@1280w_1l_2o_100sh.jpg");
        imgList.add("https://i0.hdslb.com/bfs/album/7aa30c3edb893216e93d54099d502cd125ce44e1.jpg");
        imgList.add("https://img1.baidu.com/it/u=1637539764,4293926882&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=523");
        imgList.add("https://img.zcool.cn/community/01892561b17e9311013f01cd212261.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        imgList.add("https://img.zcool.cn/community/01f9ca6050512c11013fb11709ed87.jpg@2o.jpg");
        imgList.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fci.xiaohongshu.com%2F6371ce75-69cb-cb9a-504a-7c2c80f2a9ca%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fci.xiaohongshu.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1714460299&t=697049bcae6c0ca6fa94c9bad8adca51");
        imgList.add("https://p3.toutiaoimg.com/tos-cn-i-qvj2lq49k0/72f6637e8aa54638b95cc02696f625c5~noop.image?_iz=58558&from=article.pc_detail&x-expires=1679241120&xature=mlhKjdKQ34TmMBPgZ9v3E9G50Rk%3D");
        imgList.add("https://img.zcool.cn/community/010291593e0226a8012193a399e718.jpg@1280w_1l_2o_100sh.jpg");

        // The caller receives the list itself, not a copy or read-only view, and index positions
        // follow the add order, from index 0 for the first address above to index 16 for the last.
        return imgList;
    }

    /**
     * Returns 13 addresses, built independently of getData; nothing here is shared with or derived
     * from the other groups.
     */
    public static List<String> getData2() {
        List<String> imgList = new ArrayList<>();
        imgList.add("https://hbimg.huabanimg.com/ff8e4ce4e59d377eb70f24a20689e7bcd528a39d5eedc-gR2xzr_fw658");
        imgList.add("https://img1.baidu.com/it/u=2322364197,3350031532&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=590");
        imgList.add("https://img1.baidu.com/it/u=550062736,3950430467&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=535");
        imgList.add("https://img1.baidu.com/it/u=3382955487,3355211837&fm=253&fmt=auto?w=440&h=588");
        imgList.add("https://5b0988e595225.cdn.sohucs.com/images/20180629/bf3733a53e2847c6a6453d844adb4697.jpeg");
        imgList.add("https://www.ylimhs.com/wp-content/uploads/2020/05/20200504_5eb027ba680c3.jpg");
        imgList.add("https://p3-sign.toutiaoimg.com/pgc-image/65dd76c00a87413f88192043f6c572e7~tplv-tt-large.image?x-expires=1986703052&x-signature=GqmkZMK57o0z9MEH1pzYNsBeEVE%3D");
        imgList.add("https://upload.shejihz.com/wp-content/uploads/2021/06/50742c533ecbf9a731678455b8d1ff4a.jpg");
        imgList.add("https://t12.baidu.com/it/app=25&f=JPEG&fm=173&fmt=auto&u=3174922766%2C2293348423?w=640&h=580&s=0AAE7C220BBBD1EF4A54B5CA0000C0B1");
        // The percent-encoded sequence is kept literally in the string; this method passes it
        // through untouched, so any decoding is left to whatever opens the address.
        imgList.add("https://img95.699pic.com/xsj/2r/u4/vq.jpg%21/fh/300");
        imgList.add("https://img2.baidu.com/it/u=1660557811,1140942890&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=512");
        imgList.add("https://bpic.51yuansu.com/pic3/cover/03/46/40/5bab492a317b7_610.jpg");
        imgList.add("https://p9.toutiaoimg.com/origin/pgc-image/cd1e8ce8bd53425ba7d4bbb994dd46ee");

        // The last entry sits at index 12, so a caller picking by position must stay within 0 to
        // 12.
        return imgList;
    }

    /**
     * Returns 28 addresses; the local has a different name from the other methods but is built and
     * returned in the same way.
     */
    public static List<String> getData3() {
        List<String> list = new ArrayList<>();
        list.add("https://hbimg.huaban.com/d5e4ff14a3acd8a94fe297270a090e46c14ac2fe1d8e3-d54IAH_fw658");
        list.add("https://hbimg.huabanimg.com/54887c1064327a2336174adeb7e0ef6eb87222bd487f0-m9cPdi_fw658");
        // Entries like this one carry another percent-encoded address inside their query string;
        // the whole string is stored as a single element and is never split or decoded here.
        list.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F201407%2F04%2F20140704170115_L4kkk.thumb.1000_0.jpeg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1714461233&t=dd706f7850515c32fa121d2b19c450e6");
        list.add("https://img2.baidu.com/it/u=1551096082,2483010654&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=735");
        list.add("https://hbimg.b0.upaiyun.com/d22f430d2273752b733ab3670e31263d8bc5934c8094-CqcYlH_fw658");
        list.add("https://hbimg.huabanimg.com/9718bf882b08742f097bc51690717460b363a36c31812-1LPbJ9_fw658");
        list.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F202001%2F03%2F20200103120607_EH8kw.png&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1714461297&t=811c329c74be76a37d06c51deb0e7bf8");
        list.add("https://gd-hbimg.huaban.com/80e939aa5e1609b7784f5dda1691b8eef28a79d06d2ac-bJBhid_fw658");
        list.add("https://gd-hbimg.huaban.com/33cb9c6f6e702668f727b514406f5e5f3e3cf49c1a7c0-4F1AIi_fw658");
        list.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fci.xiaohongshu.com%2F413ab892-cd42-a1f9-ca92-935c95387f8f%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fci.xiaohongshu.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1714461372&t=01925301c2c149424713d9053310264a");
        list.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fci.xiaohongshu.com%2F871eb87f-da44-963a-1097-30c861a1bc2c%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fci.xiaohongshu.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1714461372&t=1a39a9e0c6f0e5b04141c0d9c7aefbb8");
        list.add("https://b0.bdstatic.com/67131a96081d268ac5a3d4c73ec7b961.jpg@h_1280");
        list.add("https://img0.baidu.com/it/u=186178498,726267672&fm=253&fmt=auto&app=138&f=JPEG?w=658&h=478");
        list.add("https://www.huixueba.net/Content/WebImage/day_211024/202110242005053458_watermark.jpeg");
        list.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fsafe-img.xhscdn.com%2Fbw1%2F7f6d0030-2e1c-40e1-b447-b84cea16633c%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fsafe-img.xhscdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1714461104&t=4dd0cd86fb114797b3a8ef79a2268bdf");
        list.add("https://img0.baidu.com/it/u=2273967830,3775617210&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=768");
        list.add("https://img0.baidu.com/it/u=1624484312,3199086857&fm=253&fmt=auto&app=138&f=JPEG?w=735&h=979");
        // Unlike most entries this one uses the http scheme, so on Android releases where
        // cleartext traffic is off by default, loading it depends on the app permitting cleartext.
        list.add("http://img0.baidu.com/it/u=1042005250,3215362962&fm=253&app=138&f=JPEG?w=800&h=1067");
        list.add("https://i0.hdslb.com/bfs/article/244ae84dae3999d4839b09a4ffabab3d915f875c.png");
        list.add("https://p3.itc.cn/q_70/images03/20220113/fa6d200b25a54487a57157efa5cd1cb2.jpeg");
        list.add("https://gd-hbimg.huaban.com/84d0e0221434da835819cae330606778b78787fe5f8d6-eEM3B1_fw658");
        list.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F202001%2F03%2F20200103102155_E4liu.jpeg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1714461171&t=995eed8880bfb4d312db0cda41e2ba85");
        list.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F201601%2F07%2F20160107205538_4mCyR.thumb.1000_0.jpeg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1714461171&t=712704829e0ac0674a4b51adcd40571d");
        list.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F201905%2F23%2F20190523105621_LxCTY.thumb.400_0.jpeg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1714461171&t=60d107d7fbcf1cc3c157f6178e6f159b");
        list.add("https://hbimg.huaban.com/6f99691c7d56947794111880ba9bf9669a0f3d561ba91-XAhtDZ_fw658");
        list.add("https://img1.baidu.com/it/u=1634317128,3440062573&fm=253&fmt=auto&app=138&f=JPEG?w=314&h=499");
        list.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fsafe-img.xhscdn.com%2Fbw1%2F1048ad4b-6458-417d-9fc1-201be34e40e0%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fsafe-img.xhscdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1714461241&t=5e970ce5a7d9d82bc0d1ed243ec2d875");
        list.add("https://gd-hbimg.huaban.com/e3a74228baf18a70d223ae31506d8b86ecbd77b210dee-sGzU3f_fw658");

        // Valid indices run from 0 to 27, making this the second-largest group after getData4.
        return list;
    }

    /**
     * Returns 39 addresses: 36 in the first block and 3 more appended after the blank line, all in
     * one list in source order.
     */
    public static List<String> getData4() {
        List<String> imgList = new ArrayList<>();
        imgList.add("https://scpic.chinaz.net/files/default/imgs/2024-03-29/0afed0d570cdf498.jpg");
        imgList.add("https://scpic.chinaz.net/files/default/imgs/2024-03-22/d48a6ee0d2c70804.png");
        imgList.add("https://scpic.chinaz.net/files/default/imgs/2024-02-04/efd706a750d99975.png");
        imgList.add("https://scpic.chinaz.net/files/default/imgs/2024-01-25/ebd3310fe416df63.jpg");
        imgList.add("https://scpic.chinaz.net/files/default/imgs/2023-12-28/bd146697499ee7e1.jpg");
        imgList.add("https://scpic.chinaz.net/files/default/imgs/2023-12-15/a1de620f2d9efefd.png");
        imgList.add("https://profilepicture7.com/img/img_shouhui/10/1208143174.jpg");
        imgList.add("https://profilepicture7.com/img/img_shouhui/10/-2047264882.jpg");
        imgList.add("https://safebooru.org/images/3340/d7966541267533e666e8bc2a04a5cc96198b873e.jpg?4158014");
        imgList.add("https://goods-photos.static1-sima-land.com/items/7319224/0/700-nw.jpg");
        imgList.add("https://avatars.yandex.net/get-music-content/5314916/1de24d6b.a.24138783-1/m1000x1000?webp=false");
        imgList.add("https://cdn.donmai.us/original/92/d3/92d3abbf202dfc7d7b20b5ad5b53f766.jpg");
        // The host of this entry contains non-ASCII characters, so a client has to convert that
        // internationalized domain name to its ASCII form before resolving it; the string is
        // stored here as written.
        imgList.add("https://юниор76-уличное.рф/image/cache/catalog/import/16571904231877327_Image_26-300x300.jpeg");
        imgList.add("https://avatars.mds.yandex.net/i?id=808df9a40b1ffd18e05cf69563129613_l-4312678-images-thumbs&ref=rim&n=13&w=640&h=640");
        imgList.add("https://www.pinclipart.com/picdir/big/146-1465482_q-clipart.png");
        imgList.add("https://img.zcool.cn/community/015a8c5be50af2a80121ab5da6a1a5.jpg@1280w_1l_2o_100sh.jpg");
        imgList.add("https://avatars.mds.yandex.net/i?id=5eed5420ace20c591a7068cbd38ee942_l-5243715-images-thumbs&ref=rim&n=13&w=1080&h=1080");
        imgList.add("https://avatars.mds.yandex.net/i?id=21f2b5e0705065522c76a32ed151e70e_l-5421557-images-thumbs&ref=rim&n=13&w=1080&h=1080");
        imgList.add("https://pm1.narvii.com/8223/58fb2f6c4bfe0ac562adc5473a2748d6a6797e5br1-999-999v2_00.jpg");
        imgList.add("https://4baby.toys/wp-content/uploads/2021/12/kotyk-kvarcz-1000x1000.jpg");
        imgList.add("https://i.pinimg.com/originals/b7/5e/15/b75e15f8378578a205bd4442ffecdf6c.jpg");
        // This entry also uses the http scheme, so the same cleartext condition applies to it.
        imgList.add("http://png.pngtree.com/element_our/20200702/ourmid/pngtree-cute-little-girl-with-bow-bow-cartoon-character-girl-student-illustration-image_2298185.jpg");
        imgList.add("https://i.pinimg.com/736x/59/7d/e5/597de504e0c2bc3961afaff2feedbb56.jpg");
        imgList.add("https://i.pinimg.com/originals/d9/0e/a7/d90ea7527e0489c5a06f8789c0b2c1c9.jpg");
        imgList.add("https://i.pinimg.com/originals/8f/00/e6/8f00e6a604a1f9b4d7b7a25d570a6067.jpg");
        imgList.add("https://i.pinimg.com/originals/48/d8/88/48d8888330e67d1a8890609e9eccdb60.jpg");
        imgList.add("https://gas-kvas.com/uploads/posts/2023-01/1673279464_gas-kvas-com-p-risunki-chonguka-v-stile-anime-27.png");
        imgList.add("https://i.pinimg.com/736x/c9/e3/65/c9e365b807c89cd3648bbd5bcce4983f.jpg");
        imgList.add("https://i.pinimg.com/originals/18/37/a6/1837a6d5324bf8948d053cf193b3edfb.jpg");
        imgList.add("https://img.lovepik.com/element/40148/0317.png_1200.png");
        imgList.add("https://img.lovepik.com/element/40245/9896.png_1200.png");
        imgList.add("https://png.pngtree.com/png-clipart/20220927/original/pngtree-chinese-style-antique-character-girl-orchid-png-image_8636708.png");
        imgList.add("https://img.lovepik.com/element/40134/5542.png_1200.png");
        imgList.add("https://img.lovepik.com/element/40216/7171.png_1200.png");
        imgList.add("https://img.lovepik.com/element/40216/8319.png_1200.png");
        imgList.add("http://png.pngtree.com/png-clipart/20230114/original/pngtree-hand-painted-chinese-painting-ink-painting-ancient-beauty-woman-png-image_8911653.png");

        // These three are appended after the first 36, so they take indices 36 to 38 in the
        // returned list.
        imgList.add("https://avatars.mds.yandex.net/i?id=225ebee5ae5159d4165fe1ba79ad963e_l-5698344-images-thumbs&ref=rim&n=13&w=1080&h=1349");
        imgList.add("https://scpic.chinaz.net/files/default/imgs/2024-01-17/861b685167d91570.png");
        imgList.add("https://scpic.chinaz.net/files/default/imgs/2023-09-28/e54fb547583049c0.jpg");

        // A caller choosing an element by random index should bound it by size() of the list it
        // got, 39 here, rather than by another method's count, since the four groups have
        // different lengths: 17, 13, 28 and 39.
        return imgList;
    }
}
