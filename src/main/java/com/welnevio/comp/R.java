package com.welnevio.comp;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int baggage = 2131165272;
        public static final int desktop = 2131165286;
        public static final int door_in = 2131165287;
        public static final int drawer_32 = 2131165288;
        public static final int exit = 2131165289;
        public static final int help_32 = 2131165290;
        public static final int ic_launcher_background = 2131165293;
        public static final int ic_launcher_foreground = 2131165294;
        public static final int key_add = 2131165299;
        public static final int key_delete = 2131165300;
        public static final int setting_tools = 2131165334;
        public static final int table_money = 2131165335;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131492864;
        public static final int ic_launcher_background = 2131492865;
        public static final int ic_launcher_foreground = 2131492866;
        public static final int ic_launcher_round = 2131492867;

        private mipmap() {
        }
    }

    public static final class style {
        public static final int Theme_Comp = 2131689883;

        private style() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int purple_200 = 2131034302;
        public static final int purple_500 = 2131034303;
        public static final int purple_700 = 2131034304;
        public static final int teal_200 = 2131034318;
        public static final int teal_700 = 2131034319;
        public static final int white = 2131034324;

        private color() {
        }
    }

    public static final class string {
        public static final int about_text = 2131623963;
        public static final int app_name = 2131623964;

        private string() {
        }
    }

    public static final class id {
        public static final int btnAbout = 2131230808;
        public static final int btnBatches = 2131230809;
        public static final int btnBills = 2131230810;
        public static final int btnContracts = 2131230811;
        public static final int btnExit = 2131230812;
        public static final int btnFactory = 2131230813;
        public static final int btnFinance = 2131230814;
        public static final int btnFinish = 2131230815;
        public static final int btnGoods = 2131230816;
        public static final int btnLogin = 2131230817;
        public static final int btnLogout = 2131230818;
        public static final int btnPause = 2131230819;
        public static final int btnPayOrders = 2131230820;
        public static final int btnProdOrders = 2131230821;
        public static final int btnProdTasks = 2131230822;
        public static final int btnProducts = 2131230823;
        public static final int btnSave = 2131230824;
        public static final int btnSettings = 2131230825;
        public static final int btnStart = 2131230826;
        public static final int btnStocks = 2131230827;
        public static final int btnStorage = 2131230828;
        public static final int editLogin = 2131230891;
        public static final int editPassword = 2131230892;
        public static final int editURL = 2131230893;
        public static final int imageView = 2131230934;
        public static final int listItems = 2131230949;
        public static final int progressBar = 2131231036;
        public static final int textView1 = 2131231129;
        public static final int textView10 = 2131231130;
        public static final int textView106 = 2131231131;
        public static final int textView11 = 2131231132;
        public static final int textView12 = 2131231133;
        public static final int textView2 = 2131231134;
        public static final int textView3 = 2131231135;
        public static final int textView4 = 2131231136;
        public static final int textView5 = 2131231137;
        public static final int textView6 = 2131231138;
        public static final int textView7 = 2131231139;
        public static final int textView8 = 2131231140;
        public static final int textView9 = 2131231141;
        public static final int txtAccount = 2131231167;
        public static final int txtAmount = 2131231168;
        public static final int txtBatch = 2131231169;
        public static final int txtCode = 2131231170;
        public static final int txtContract = 2131231171;
        public static final int txtCopyright = 2131231172;
        public static final int txtData = 2131231173;
        public static final int txtDate = 2131231174;
        public static final int txtDateFact = 2131231175;
        public static final int txtDateP = 2131231176;
        public static final int txtDatePlan = 2131231177;
        public static final int txtDeliveryDate = 2131231178;
        public static final int txtDes = 2131231179;
        public static final int txtDuration = 2131231180;
        public static final int txtDurationFact = 2131231181;
        public static final int txtDurationPlan = 2131231182;
        public static final int txtLogin = 2131231183;
        public static final int txtMadeQty = 2131231184;
        public static final int txtName = 2131231185;
        public static final int txtNote = 2131231186;
        public static final int txtNum = 2131231187;
        public static final int txtOperationName = 2131231188;
        public static final int txtOperationNum = 2131231189;
        public static final int txtPartNumber = 2131231190;
        public static final int txtPassword = 2131231191;
        public static final int txtProductDes = 2131231192;
        public static final int txtProductName = 2131231193;
        public static final int txtQty = 2131231194;
        public static final int txtSite = 2131231195;
        public static final int txtSoft = 2131231196;
        public static final int txtState = 2131231197;
        public static final int txtStateName = 2131231198;
        public static final int txtStore = 2131231199;
        public static final int txtURL = 2131231200;
        public static final int txtVersion = 2131231201;
        public static final int txtYear = 2131231202;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about = 2131427356;
        public static final int activity_factory = 2131427357;
        public static final int activity_finance = 2131427358;
        public static final int activity_items = 2131427359;
        public static final int activity_login = 2131427360;
        public static final int activity_main = 2131427361;
        public static final int activity_prodtask = 2131427362;
        public static final int activity_settings = 2131427363;
        public static final int activity_storage = 2131427364;
        public static final int row_batches = 2131427430;
        public static final int row_bills = 2131427431;
        public static final int row_contracts = 2131427432;
        public static final int row_custorders = 2131427433;
        public static final int row_goods = 2131427434;
        public static final int row_payorders = 2131427435;
        public static final int row_prodorders = 2131427436;
        public static final int row_prodtasks = 2131427437;
        public static final int row_products = 2131427438;
        public static final int row_stocks = 2131427439;

        private layout() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131820544;
        public static final int data_extraction_rules = 2131820545;

        private xml() {
        }
    }
}
