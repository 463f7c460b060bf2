/*
 * Supplies the entries for a list of articles as plain value objects. Each ArticleModel holds an
 * image address, a title, two further text fields and a relative text-file path, all set through
 * the constructor but left public and mutable. Each call to either static factory builds a new
 * list of thirty entries. getData fills image and title for paths under a1/, while getData2 passes
 * empty strings for every text field and sets only paths under b2/. getItemType ties the class to
 * a multi-item list adapter by reporting a single view type.
 */
package line.draw.board.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * MultiItemEntity lets the adapter ask each item for its view type. Serializable allows instances
 * to go through Java serialization as long as every field stays serializable; all of them are
 * String now.
 */
public class ArticleModel implements MultiItemEntity, Serializable {
    /**
     * Image address. getData passes a full http or https URL, some with query parameters, while
     * getData2 passes an empty string.
     */
    public String img;
    public String title;

    /**
     * Both factories pass empty strings for these two fields, so nothing in this class gives them
     * content.
     */
    public String title2;
    public String time;
    /**
     * Relative path such as a1/t5.txt with no leading slash; how it is resolved is left to the
     * code that reads it.
     */
    public String filePath;

    /**
     * Stores the five arguments as given, with no null or format checks.
     */
    public ArticleModel(String img, String title, String title2, String time, String filePath) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.time = time;
        this.filePath = filePath;
    }

    /**
     * Every instance reports type 0, so the adapter maps all articles to the one layout registered
     * for that type. A second kind of row would need a different value returned here.
     */
    @Override
    public int getItemType() {
        return 0;
    }


    /**
     * Builds a new ArrayList on each call, so a caller may reorder or trim it without affecting
     * later calls. List position and file number differ: index 0 holds a1/t5.txt and index 5 holds
     * a1/t1.txt. From index 9 onward the number is the index plus one, so index 9 gives a1/t10.txt
     * and index 29 gives a1/t30.txt.
     */
    public static List<ArticleModel> getData() {
        List<ArticleModel> rst = new ArrayList<>();
        // These first nine entries run t5 to t9 and then t1 to t4. Any lookup by list position
        // rather than by filePath depends on this order.
        rst.add(new ArticleModel("http://www.xuehuahua.net/d/file/youhua/youhuajiaocheng/2014-05-23/7428523049fcfe6c774d5c7703d37873.jpg", "画油画需要什么工具", "", "", "a1/t5.txt"));
        rst.add(new ArticleModel("http://www.xuehuahua.net/d/file/youhua/youhuajiaocheng/2014-05-24/2c54c5c34d6d5ef9354aad134386a80d.jpg", "画油画怎么在画板上固定画布", "", "", "a1/t6.txt"));
        rst.add(new ArticleModel("http://www.xuehuahua.net/d/file/guohua/guohuajiaocheng/2020-02-16/small15818475155534741581847543.jpg", "水墨画鲤鱼的画法教程", "", "", "a1/t7.txt"));
        rst.add(new ArticleModel("http://www.xuehuahua.net/d/file/guohua/guohuajiaocheng/2020-02-16/small4956b0ca1b168880d97c7f05f30813dc1581845849.jpg", "绘画教程：怎样画水墨画竹子", "", "", "a1/t8.txt"));
        rst.add(new ArticleModel("http://www.xuehuahua.net/d/file/guohua/guohuajiaocheng/2020-02-16/small15818431971469531581843289.jpg", "怎样画马？水墨画马的画法教程", "", "", "a1/t9.txt"));
        rst.add(new ArticleModel("https://cdn-media.wacom.com/-/media/images/discover-2020/draw/wacom-draw-how-to-draw-a-dog-i1.jpg?h=269&iar=0&w=349&rev=-1&hash=E11733EAD1F67864832709C5F7E41060", "逐步教程：如何绘制狗狗", "", "", "a1/t1.txt"));
        rst.add(new ArticleModel("https://cdn-media.wacom.com/-/media/images/discover-2020/draw/draw-2-points-perspective-i.png?h=273&iar=0&w=349&rev=-1&hash=019F15376B368688A4E7A5F5329FEED4", "2 点透视图：教学", "", "", "a1/t2.txt"));
        rst.add(new ArticleModel("https://cdn-media.wacom.com/-/media/images/discover-2020/draw/draw-how-to-draw-facial-feature-i.png?h=273&iar=0&w=349&rev=-1&hash=7666AE63BEDFC031608B6048ACC0181D", "如何画出写实的面部特征", "", "", "a1/t3.txt"));
        rst.add(new ArticleModel("https://cdn-media.wacom.com/-/media/images/discover-2020/draw/draw-how-to-draw-female-face-i.png?h=273&iar=0&w=349&rev=-1&hash=7A131D4EC866C79231C92DEED32B2B85", "逐步教程：如何绘制女性脸部", "", "", "a1/t4.txt"));

        // The remaining twenty-one entries follow in file order, t10 through t30, for thirty in
        // total.
        rst.add(new ArticleModel("http://www.xuehuahua.net/d/file/guohua/guohuajiaocheng/2014-10-15/small14133312261018641413331541.jpg", "国画教程：牡丹叶子的画法", "", "", "a1/t10.txt"));
        rst.add(new ArticleModel("http://www.xuehuahua.net/d/file/shuifenhua/shuifenhuajiaocheng/2019-11-24/small15746034681013951574603479.jpg", "水粉画静物教程_《红衬布上的红瓷瓶与水果》写生步骤", "", "", "a1/t11.txt"));
        rst.add(new ArticleModel("http://www.xuehuahua.net/d/file/shuifenhua/shuifenhuajiaocheng/2015-10-08/small14442709246274031444270938.jpg", "水粉画教程：宫六朝水粉静物步骤教程", "", "", "a1/t12.txt"));
        rst.add(new ArticleModel("http://www.xuehuahua.net/d/file/shuifenhua/shuifenhuajiaocheng/2015-09-01/small14410675231175881441067551.jpg", "水粉画风景技法_天空的画法", "", "", "a1/t13.txt"));
        rst.add(new ArticleModel("http://www.xuehuahua.net/d/file/shuifenhua/shuifenjingwu/2015-03-30/b17802e5970b3547aadc2da78ea05969.gif", "水粉画花教程步骤", "", "", "a1/t14.txt"));
        rst.add(new ArticleModel("http://www.xuehuahua.net/d/file/shuifenhua/shuifenhuajiaocheng/2014-10-27/small14143680268705321414368118.jpg", "水粉画静物教程：陶罐、香蕉、苹果、高脚杯", "", "", "a1/t15.txt"));
        rst.add(new ArticleModel("http://www.xuehuahua.net/d/file/sumiao/sumiaorumen/2020-07-16/1594876600931939.jpg", "素描单体教程：不锈钢电水壶的画法步骤图解", "", "", "a1/t16.txt"));
        rst.add(new ArticleModel("http://www.xuehuahua.net/d/file/sumiao/sumiaojiaocheng/2016-01-15/1452833126825349.jpg", "素描眼睛的画法及图片", "", "", "a1/t17.txt"));
        rst.add(new ArticleModel("http://www.xuehuahua.net/d/file/ertonghua/jianbihua/fengjing/zhiwu/2020-12-23/1608690751165482.jpg", "怎么画月季花?儿童学画月季花简笔画的画法步骤教程", "", "", "a1/t18.txt"));
        rst.add(new ArticleModel("http://www.xuehuahua.net/d/file/sumiao/sumiaojiaocheng/2015-11-20/1447979864136531.jpg", "用铅笔画一只素描小猪", "", "", "a1/t19.txt"));
        rst.add(new ArticleModel("http://www.xuehuahua.net/d/file/sumiao/sumiaojiaocheng/2015-11-12/1447298509761576.jpg", "逼真素描嘴唇的画法", "", "", "a1/t20.txt"));
        rst.add(new ArticleModel("http://www.xuehuahua.net/d/file/sumiao/sumiaojiaocheng/2015-11-04/1446601157324158.jpg", "铅笔画小动物_怎么画素描小兔子", "", "", "a1/t21.txt"));
        rst.add(new ArticleModel("http://www.xuehuahua.net/d/file/sumiao/sumiaojiaocheng/2015-10-27/1445904911484107.jpg", "动物素描教程_铅笔画一只毛茸茸的小鸡", "", "", "a1/t22.txt"));
        rst.add(new ArticleModel("http://www.xuehuahua.net/d/file/sumiao/sumiaojiaocheng/2015-10-27/1445903877104442.jpg", "铅笔画教程_学用铅笔画一只小狗", "", "", "a1/t23.txt"));
        rst.add(new ArticleModel("http://www.xuehuahua.net/d/file/qita/gangbihua/2015-07-13/1436748557534454.jpg", "钢笔画教程：怎么画树", "", "", "a1/t24.txt"));
        rst.add(new ArticleModel("http://www.xuehuahua.net/d/file/qita/gangbihua/2015-07-12/1436663808831589.jpg", "基础：钢笔画点、线条的画法和应用", "", "", "a1/t25.txt"));
        rst.add(new ArticleModel("http://www.xuehuahua.net/d/file/qita/shuicaihua/2016-01-12/1452576521404111.jpg", "国外长发男子水彩画作画步骤", "", "", "a1/t26.txt"));
        rst.add(new ArticleModel("http://www.xuehuahua.net/d/file/qita/shuicaihua/2015-11-18/1447814817103035.png", "水彩风景画教程：公园一角", "", "", "a1/t27.txt"));
        rst.add(new ArticleModel("http://www.xuehuahua.net/d/file/qita/sefenhua/2016-01-26/1453768695929185.jpg", "色粉画入门教程：苹果的画法", "", "", "a1/t28.txt"));
        rst.add(new ArticleModel("http://www.xuehuahua.net/d/file/qita/manhua/2016-02-14/1455450072626628.gif", "漫画教程：如何画漂亮的美人鱼", "", "", "a1/t29.txt"));
        rst.add(new ArticleModel("http://www.xuehuahua.net/d/file/qita/caiqianhua/2016-02-04/1454590272100100.jpg", "彩铅画琅琊榜《梅长苏》作画步骤", "", "", "a1/t30.txt"));
        return rst;
    }
    /**
     * Returns a new list of thirty entries whose only non-empty field is filePath, b2/t1.txt to
     * b2/t30.txt in order. Index i therefore holds b2/t(i+1).txt, so index 0 gives b2/t1.txt and
     * index 29 gives b2/t30.txt.
     */
    public static List<ArticleModel> getData2() {
        List<ArticleModel> rst = new ArrayList<>();
        rst.add(new ArticleModel("", "", "", "", "b2/t1.txt"));
        rst.add(new ArticleModel("", "", "", "", "b2/t2.txt"));
        rst.add(new ArticleModel("", "", "", "", "b2/t3.txt"));
        rst.add(new ArticleModel("", "", "", "", "b2/t4.txt"));
        rst.add(new ArticleModel("", "", "", "", "b2/t5.txt"));
        rst.add(new ArticleModel("", "", "", "", "b2/t6.txt"));
        rst.add(new ArticleModel("", "", "", "", "b2/t7.txt"));
        rst.add(new ArticleModel("", "", "", "", "b2/t8.txt"));
        rst.add(new ArticleModel("", "", "", "", "b2/t9.txt"));
        rst.add(new ArticleModel("", "", "", "", "b2/t10.txt"));

        // Indices 10 to 19, files t11 to t20.
        rst.add(new ArticleModel("", "", "", "", "b2/t11.txt"));
        rst.add(new ArticleModel("", "", "", "", "b2/t12.txt"));
        rst.add(new ArticleModel("", "", "", "", "b2/t13.txt"));
        rst.add(new ArticleModel("", "", "", "", "b2/t14.txt"));
        rst.add(new ArticleModel("", "", "", "", "b2/t15.txt"));
        rst.add(new ArticleModel("", "", "", "", "b2/t16.txt"));
        rst.add(new ArticleModel("", "", "", "", "b2/t17.txt"));
        rst.add(new ArticleModel("", "", "", "", "b2/t18.txt"));
        rst.add(new ArticleModel("", "", "", "", "b2/t19.txt"));
        rst.add(new ArticleModel("", "", "", "", "b2/t20.txt"));

        // Indices 20 to 29, files t21 to t30.
        rst.add(new ArticleModel("", "", "", "", "b2/t21.txt"));
        rst.add(new ArticleModel("", "", "", "", "b2/t22.txt"));
        rst.add(new ArticleModel("", "", "", "", "b2/t23.txt"));
        rst.add(new ArticleModel("", "", "", "", "b2/t24.txt"));
        rst.add(new ArticleModel("", "", "", "", "b2/t25.txt"));
        rst.add(new ArticleModel("", "", "", "", "b2/t26.txt"));
        rst.add(new ArticleModel("", "", "", "", "b2/t27.txt"));
        rst.add(new ArticleModel("", "", "", "", "b2/t28.txt"));
        rst.add(new ArticleModel("", "", "", "", "b2/t29.txt"));
        rst.add(new ArticleModel("", "", "", "", "b2/t30.txt"));
        // The list is fixed in code, with no check of which files exist, so adding a file means
        // adding an entry here.
        return rst;
    }
}
